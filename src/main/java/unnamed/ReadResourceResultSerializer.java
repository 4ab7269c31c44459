/*
 * Serializes and deserializes ReadResourceResult as a two-element structure: a required "contents"
 * list and an optional nullable "_meta" object. The static block builds the shared descriptor
 * once, and deserialize, serialize and childSerializers all index elements against it (0 for
 * contents, 1 for _meta). The contents serializer comes from ReadResourceResult's lazy SERIALIZERS
 * array, and meta always uses MetaSerializer wrapped as nullable.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReadResourceResultSerializer implements GeneratedSerializer {
    public static final ReadResourceResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReadResourceResultSerializer serializer = new ReadResourceResultSerializer();
        INSTANCE = serializer;
        // The descriptor is created with room for exactly two elements; addElement's boolean marks
        // whether the element is optional, so only "_meta" may be absent.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("io.modelcontextprotocol.kotlin.sdk.types.ReadResourceResult", serializer, 2);
        generatedDescriptor.addElement("contents", false);
        generatedDescriptor.addElement("_meta", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indices in the descriptor: position 0 for contents,
        // position 1 for the nullable meta serializer.
        return new KSerializer[]{(KSerializer)ReadResourceResult.SERIALIZERS[0].getValue(), BuiltinSerializersKt.getNullable(MetaSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ReadResourceResultSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = ReadResourceResult.SERIALIZERS;
        boolean reading = true;
        List contents = null;
        Meta meta = null;
        // Bitmask of elements actually read: bit 1 for contents, bit 2 for _meta; a payload with
        // only contents ends with seen equal to 1.
        int seen = 0;
        while(reading) {
            int index = composite.decodeElementIndex(descriptor);
            // An index of -1 means the decoder has no more elements, which ends the loop.
            if(index == -1) {
                reading = false;
            }
            else if(index != 0) {
                if(index != 1) {
                    // Any index other than 0, 1 or -1 is passed to throwUnknownIndex.
                    ErrorHandler.throwUnknownIndex(index);
                    return null;
                }
                else {
                    meta = (Meta) composite.decodeNullableSerializableElement(descriptor, 1, MetaSerializer.INSTANCE, meta);
                    seen |= 2;
                }
            }
            else {
                // The previously decoded value is passed back in, so a repeated key is decoded
                // with the earlier value available to the decoder.
                contents = (List) composite.decodeSerializableElement(descriptor, 0, ((KSerializer)serializers[0].getValue()), contents);
                seen |= 1;
            }
        }

        composite.endStructure(descriptor);
        // The seen mask goes to the constructor along with both fields, letting it tell a missing
        // element from one decoded as null.
        return new ReadResourceResult(seen, meta, contents);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ReadResourceResultSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReadResourceResult result = (ReadResourceResult)value;
        // getClass throws NullPointerException when value is null, so a null result fails before
        // any encoding starts.
        result.getClass();
        SerialDescriptor descriptor = ReadResourceResultSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, ((KSerializer)ReadResourceResult.SERIALIZERS[0].getValue()), result.contents);
        Meta meta = result.meta;
        // the optional "_meta" element is written only when non-null or when defaults are requested
        if(composite.shouldEncodeElementDefault(descriptor, 1) || meta != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, MetaSerializer.INSTANCE, meta);
        }

        composite.endStructure(descriptor);
    }
}
