/*
 * Strings of a metadata message, by index.
 */
package unnamed;

public interface StringTable {
    String getString(int index);

    /** The class name at that index as getString gives it, e.g. kotlin/collections/Map.Entry. */
    String qualifiedName(int index);
}
