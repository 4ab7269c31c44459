/*
 * Semantics action keys: SET_TEXT_SUBSTITUTION holds a LabeledAction that takes the substituted text.
 */
package unnamed;

public final class ActionKeys {
    public static final PropertyKey SET_TEXT_SUBSTITUTION = new PropertyKey("SetTextSubstitution");
}
