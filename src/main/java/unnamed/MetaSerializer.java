/*
 * Serializer of Meta: reads and writes its JSON object through kotlinx's JsonObject serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

/**
 * Meta's wire form is exactly its JsonObject, with no wrapper object or extra keys, so the _meta
 * value reads and writes as a plain JSON object.
 */
public final class MetaSerializer implements KSerializer<Meta> {
    public static final MetaSerializer INSTANCE = new MetaSerializer();

    @Override
    public SerialDescriptor getDescriptor() {
        // Reports the JsonObject descriptor, so format code that inspects descriptors treats the
        // field as an ordinary JSON object.
        return JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public Meta deserialize(Decoder decoder) {
        // Wraps the decoded object in a new Meta by reference.
        return new Meta(decoder.decodeSerializableValue(JsonObject.Companion.serializer()));
    }

    @Override
    public void serialize(Encoder encoder, Meta value) {
        encoder.encodeSerializableValue(JsonObject.Companion.serializer(), value.json);
    }
}
