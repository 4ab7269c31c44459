/*
 * Item kept in an IndexedCollection.
 */
package unnamed;

public interface IndexedItem {
}
