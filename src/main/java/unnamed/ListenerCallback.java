/*
 * Callback a ListenerHolder keeps.
 */
package unnamed;

public interface ListenerCallback {
}
