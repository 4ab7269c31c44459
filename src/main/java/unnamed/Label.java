/*
 * Label with its numeric id and the block of operations it starts.
 */
package unnamed;

public final class Label {
    public final int id;
    public final LabelBlock block;

    public Label(int id, LabelBlock block) {
        this.id = id;
        this.block = block;
    }
}
