/*
 * Metadata message of a function: name, types (inline or by type id) and value parameters.
 */
package unnamed;

import java.util.ArrayList;

public final class FunctionProto extends ProtoMessage {
    public static final ProtoParser PARSER = new ProtoParser(FunctionProto::new);
    public int nameIndex;
    public TypeProto returnType;
    public TypeProto receiverType;
    public final ArrayList<ValueParameterProto> valueParameters = new ArrayList<>();
    public int returnTypeId;
    public int receiverTypeId;
    public TypeTableRef typeTable = new TypeTableRef();

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        switch (tag) {
            // 16 is field 2 as a varint; bit 1 marks nameIndex as read, and isInitialized requires
            // it.
            case 16:
                nameIndex = in.readInt32();
                bitField |= 1;
                return true;
            // A type comes either inline as a message (26 is field 3, 42 is field 5) or as an id
            // (56 is field 7, 64 is field 8). Bits 2, 4, 8 and 16 record which of these forms were
            // read.
            case 26:
                returnType = in.readMessage(new TypeProto(), registry);
                bitField |= 2;
                return true;
            case 42:
                receiverType = in.readMessage(new TypeProto(), registry);
                bitField |= 4;
                return true;
            // 50 is field 6; each occurrence appends one parameter, with no presence bit.
            case 50:
                valueParameters.add(in.readMessage(new ValueParameterProto(), registry));
                return true;
            case 56:
                returnTypeId = in.readInt32();
                bitField |= 8;
                return true;
            case 64:
                receiverTypeId = in.readInt32();
                bitField |= 16;
                return true;
            // 242 is field 30; a later occurrence replaces the earlier table, and bit 32 marks it
            // as read.
            case 242:
                typeTable = in.readMessage(new TypeTableRef(), registry);
                bitField |= 32;
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        // Only nameIndex is required; a function with no return or receiver type of either form
        // still passes.
        return (bitField & 1) != 0 && allInitialized(valueParameters);
    }
}
