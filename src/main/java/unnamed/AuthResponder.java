/*
 * Answers authentication challenges; NONE answers none.
 */
package unnamed;

public final class AuthResponder {
    public static final AuthResponder NONE = new AuthResponder();
}
