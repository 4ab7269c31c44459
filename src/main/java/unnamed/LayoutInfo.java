/*
 * Scroll state of a row: the viewport size and the current scroll value.
 */
package unnamed;

public final class LayoutInfo {
    public final IntState viewportSize;
    public final IntState value;

    public LayoutInfo(IntState viewportSize, IntState value) {
        this.viewportSize = viewportSize;
        this.value = value;
    }
}
