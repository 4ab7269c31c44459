/*
 * Collection of items kept at integer positions; empty positions read as null.
 */
package unnamed;

public abstract class IndexedCollection implements Iterable {
    public abstract int size();

    public abstract void set(int position, IndexedItem item);

    public abstract Object get(int position);
}
