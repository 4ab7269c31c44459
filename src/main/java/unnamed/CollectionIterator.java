/*
 * Iterates an IndexedCollection: yields its size() items in position order, passing over empty
 * (null) positions, so items may sit at positions beyond size().
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CollectionIterator implements Iterator {
    public final int kind;
    public final IndexedCollection source;
    private int position;
    private int yielded;

    public CollectionIterator(int kind, IndexedCollection source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return this.yielded < this.source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = this.source.get(this.position++);
        while (item == null) {
            item = this.source.get(this.position++);
        }
        this.yielded++;
        return item;
    }
}
