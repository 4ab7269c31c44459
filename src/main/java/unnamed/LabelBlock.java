/*
 * Fixed-size list of the operations in a label's block.
 */
package unnamed;

public final class LabelBlock {
    public final Object[] items;

    public LabelBlock(int size) {
        this.items = new Object[size];
    }

    public Object get(int index) {
        return this.items[index];
    }
}
