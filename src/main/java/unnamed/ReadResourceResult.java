/*
 * Result of reading a resource: the required contents (JSON objects) and the optional _meta.
 * The seen mask bits are 1 for contents and 2 for _meta.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

public final class ReadResourceResult {
    public static final Lazy[] SERIALIZERS = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(JsonObject.Companion.serializer()))};
    public final List<JsonObject> contents;
    public final Meta meta;

    public ReadResourceResult(int seen, Meta meta, List<JsonObject> contents) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ReadResourceResultSerializer.INSTANCE.getDescriptor());
        }
        this.contents = contents;
        this.meta = (seen & 2) != 0 ? meta : null;
    }
}
