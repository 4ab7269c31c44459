/*
 * Listener for a view's attach and detach.
 */
package unnamed;

public interface AttachListener {
}
