/*
 * Metadata message of a property: name and return type (inline or by type id).
 */
package unnamed;

public final class PropertyProto extends ProtoMessage {
    public int nameIndex;
    public TypeProto returnType;
    public int returnTypeId;

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        switch (tag) {
            // 16 is field 2 (varint), 26 is field 3 (message) and 72 is 9 << 3, field 9 (varint).
            case 16:
                nameIndex = in.readInt32();
                bitField |= 1;
                return true;
            case 26:
                returnType = in.readMessage(new TypeProto(), registry);
                // Bits 2 and 4 show independently whether each return-type form was read; both may
                // be set.
                bitField |= 2;
                return true;
            case 72:
                returnTypeId = in.readInt32();
                bitField |= 4;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // Only bit 1, set by tag 16, is required. A property read with a return type but no name
        // fails here.
        return (bitField & 1) != 0;
    }
}
