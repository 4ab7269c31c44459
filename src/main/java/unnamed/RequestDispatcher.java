/*
 * Runs an HTTP client's calls; keeps the value it is built with.
 */
package unnamed;

public final class RequestDispatcher {
    public final int value;

    public RequestDispatcher(int value) {
        this.value = value;
    }
}
