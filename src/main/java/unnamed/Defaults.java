/*
 * Shared default values: MAP is an empty read-only map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Defaults {
    public static final Map MAP = Collections.emptyMap();
}
