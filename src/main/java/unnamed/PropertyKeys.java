/*
 * Semantics property keys: TEXT holds the node's list of texts.
 */
package unnamed;

public final class PropertyKeys {
    public static final PropertyKey TEXT = new PropertyKey("Text");
}
