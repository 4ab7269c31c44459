/*
 * List helpers.
 */
package unnamed;

import java.util.List;

public final class ListUtils {
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object last(List list) {
        return list.get(list.size() - 1);
    }
}
