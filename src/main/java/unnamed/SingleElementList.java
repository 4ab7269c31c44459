/*
 * Read-only collection of exactly one item, tied to a fixed index.
 */
package unnamed;

import java.util.Iterator;

public final class SingleElementList extends IndexedCollection {
   public final IndexedItem element;
   public final int index;

   public SingleElementList(int index, IndexedItem element) {
      this.element = element;
      this.index = index;
   }

   @Override
   public int size() {
      return 1;
   }

   @Override
   public void set(int position, IndexedItem item) {
      throw new IllegalStateException();
   }

   @Override
   public Object get(int position) {
      // Any position other than index returns null rather than throwing, while set always throws.
      return position != this.index ? null : this.element;
   }

   @Override
   public Iterator iterator() {
      return new CollectionIterator(2, this);
   }
}
