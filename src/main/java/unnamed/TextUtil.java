/*
 * Text forms of ids.
 */
package unnamed;

public final class TextUtil {
    /** A label id as hex text. */
    public static String labelText(int label) {
        return Integer.toHexString(label);
    }
}
