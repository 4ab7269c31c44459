/*
 * Dispatch to listeners that this build does not support: always throws.
 */
package unnamed;

public final class ListenerStubs {
    private ListenerStubs() {
    }

    public static void dispatchUnsupported() {
        throw new UnsupportedOperationException();
    }
}
