/*
 * A parsed protobuf message: the shared read loop, the bits of the fields present and the
 * extension values that the registry recognised.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public abstract class ProtoMessage {
    /** Bit 1 is set when the message's first single field was read, bit 2 the second, and so on. */
    public int bitField;
    public final HashMap<GeneratedExtensionRef, Object> extensions = new HashMap<>();

    /** Reads the field of this tag when the message has it; false otherwise. */
    abstract boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry);

    /** Reads fields up to the end of the input or an end-group tag; unknown fields are skipped. */
    void mergeFrom(ProtoInputStream in, ProtoExtensionRegistry registry) {
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            GeneratedExtensionRef extension = registry.find(this, tag);
            if (extension != null) {
                extensions.put(extension, extension.read(in, registry));
            } else if (!readField(tag, in, registry) && !in.skipField(tag)) {
                return;
            }
        }
    }

    public boolean isInitialized() {
        return true;
    }

    public Object getExtension(GeneratedExtensionRef extension) {
        return extensions.get(extension);
    }

    static boolean allInitialized(List<? extends ProtoMessage> messages) {
        for (ProtoMessage message : messages) {
            if (!message.isInitialized()) {
                return false;
            }
        }
        return true;
    }
}
