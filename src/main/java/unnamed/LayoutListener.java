/*
 * Listener for a view's layout changes.
 */
package unnamed;

public interface LayoutListener {
}
