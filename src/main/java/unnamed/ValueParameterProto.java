/*
 * Metadata message of a value parameter: name and type (inline or by type id).
 */
package unnamed;

public final class ValueParameterProto extends ProtoMessage {
    public int nameIndex;
    public TypeProto type;
    public int typeId;

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        // Each known tag stores its value and sets its own presence bit: 1 for the name index, 2
        // for the inline type, 4 for the type id.
        switch (tag) {
            case 16:
                nameIndex = in.readInt32();
                bitField |= 1;
                return true;
            case 26:
                type = in.readMessage(new TypeProto(), registry);
                bitField |= 2;
                return true;
            case 40:
                typeId = in.readInt32();
                bitField |= 4;
                return true;
            // Any other tag returns false and is not consumed here.
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // Only the name is required, so a parameter with neither type form still counts as
        // initialized.
        return (bitField & 1) != 0;
    }
}
