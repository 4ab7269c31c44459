/*
 * The project's own plain stand-in of the text element (no UI framework): showing a text adds it
 * to what the composer shows; the style arguments are taken and not used.
 */
package unnamed;

public final class Text {
    public static void show(String text, Object modifier, int color, int fontSize, Object fontStyle,
            Object fontWeight, int letterSpacing, Object decoration, int lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, ComposerImpl composer,
            int changed, int changed1, int defaults) {
        composer.shown.add(text);
    }
}
