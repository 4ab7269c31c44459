/*
 * Metadata message of a class: its name, constructors, functions, properties and type table.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassProto extends ProtoMessage {
    public static final ProtoParser PARSER = new ProtoParser(ClassProto::new);
    public int fqName;
    public final ArrayList<ConstructorProto> constructors = new ArrayList<>();
    public final ArrayList<FunctionProto> functions = new ArrayList<>();
    public final ArrayList<PropertyProto> properties = new ArrayList<>();
    public TypeTableRef typeTable = new TypeTableRef();

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        switch (tag) {
            // Each tag is the field number shifted left 3 bits, joined with the wire type, so 24
            // is field 3 as a varint (3 << 3 | 0) and 66, 74 and 82 are fields 8, 9 and 10 as
            // length-delimited messages.
            case 24:
                fqName = in.readInt32();
                // Bit 1 records that fqName was read, and isInitialized requires this bit.
                bitField |= 1;
                return true;
            // Repeated fields set no presence bit; each occurrence of the tag appends one more
            // message.
            case 66:
                constructors.add(in.readMessage(new ConstructorProto(), registry));
                return true;
            case 74:
                functions.add(in.readMessage(new FunctionProto(), registry));
                return true;
            case 82:
                properties.add(in.readMessage(new PropertyProto(), registry));
                return true;
            // 242 is field 30, length-delimited; a later occurrence replaces the earlier table,
            // and bit 2 marks it as read.
            case 242:
                typeTable = in.readMessage(new TypeTableRef(), registry);
                bitField |= 2;
                return true;
            // False tells the caller that this message did not handle the tag.
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return (bitField & 1) != 0 && allInitialized(constructors) && allInitialized(functions) && allInitialized(properties);
    }
}
