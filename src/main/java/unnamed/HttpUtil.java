/*
 * HTTP helper: checking a timeout duration.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class HttpUtil {
    /** Returns the duration in milliseconds; it must be 0 or from 1 ms to Integer.MAX_VALUE ms. */
    public static int checkDuration(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("duration < 0");
        }
        long ms = unit.toMillis(duration);
        if (ms > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("duration too large");
        }
        if (ms == 0 && duration > 0) {
            throw new IllegalArgumentException("duration too small");
        }
        return (int) ms;
    }
}
