/*
 * Fixed-size table of labels, found by position or by label id.
 */
package unnamed;

public abstract class BaseTable {
    public final Object[] items;

    public BaseTable(int size) {
        this.items = new Object[size];
    }

    public final Object get(int index) {
        return this.items[index];
    }

    /** Position of the label with this id, or -1. */
    public final int indexOf(int id) {
        for (int i = 0; i < this.items.length; ++i) {
            if (((Label) this.items[i]).id == id) {
                return i;
            }
        }
        return -1;
    }
}
