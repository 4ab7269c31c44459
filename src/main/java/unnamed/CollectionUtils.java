/*
 * Small collection helpers for list building.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection)items).size() : defaultSize;
    }

    public static List listOfNonNull(Object item) {
        return item == null ? Collections.emptyList() : Collections.singletonList(item);
    }
}
