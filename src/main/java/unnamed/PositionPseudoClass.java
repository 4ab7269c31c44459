/*
 * Selector pseudo-class that matches by position: step, offset and kind.
 */
package unnamed;

public abstract class PositionPseudoClass {
    public final int step;
    public final int offset;
    public final int kind;

    public PositionPseudoClass(int step, int offset, int kind) {
        this.step = step;
        this.offset = offset;
        this.kind = kind;
    }
}
