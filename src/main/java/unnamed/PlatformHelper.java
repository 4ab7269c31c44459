/*
 * Platform the HTTP client runs on.
 */
package unnamed;

public final class PlatformHelper {
    public static final PlatformHelper INSTANCE = new PlatformHelper();
}
