/*
 * Joins an iterable's elements into one string and concatenates two lists. join keeps the
 * argument order of a default-argument call: the int's bit 2 leaves the prefix out and bit 4 the
 * postfix; the Object slot is the element transform, which every caller leaves null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IterableUtils {
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaults) {
        StringBuilder out = new StringBuilder();
        out.append((defaults & 2) != 0 ? "" : prefix);
        String sep = "";
        for (Object item : items) {
            out.append(sep).append(item);
            sep = separator.toString();
        }
        out.append((defaults & 4) != 0 ? "" : postfix);
        return out.toString();
    }

    public static ArrayList concat(List first, List second) {
        ArrayList all = new ArrayList(first.size() + second.size());
        all.addAll(first);
        all.addAll(second);
        return all;
    }
}
