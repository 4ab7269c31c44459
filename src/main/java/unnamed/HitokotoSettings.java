/*
 * Settings of the hitokoto panel. The mask holds one bit per element read (1 categories, 2
 * minLength, 4 maxLength, 8 showSource, 16 showAuthor); an element not read takes its default.
 */
package unnamed;

import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptySet;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public final class HitokotoSettings {
    public static final Lazy[] LAZY_SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.SetSerializer(StringSerializer.INSTANCE))};
    public final Set<String> categories;
    public final Integer minLength;
    public final Integer maxLength;
    public final boolean showSource;
    public final boolean showAuthor;

    public HitokotoSettings(int mask, Set<String> categories, Integer minLength, Integer maxLength, boolean showSource, boolean showAuthor) {
        this.categories = (mask & 1) != 0 ? categories : EmptySet.INSTANCE;
        this.minLength = (mask & 2) != 0 ? minLength : null;
        this.maxLength = (mask & 4) != 0 ? maxLength : null;
        this.showSource = (mask & 8) != 0 ? showSource : true;
        this.showAuthor = (mask & 16) != 0 ? showAuthor : true;
    }
}
