/*
 * Formats a string resource with the composer's Context.
 */
package unnamed;

public final class StringResources {
    public static String format(int resId, Object[] args, ComposerImpl composer) {
        return composer.context.getResources().getString(resId, args);
    }
}
