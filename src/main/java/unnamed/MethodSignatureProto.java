/*
 * JVM method signature extension: string table indices of the name and the descriptor.
 */
package unnamed;

/**
 * Both fields hold int indices, not text; bit 1 or 2 of bitField shows that each was present,
 * because 0 is also a valid index.
 */
public final class MethodSignatureProto extends ProtoMessage {
    public static final ProtoParser PARSER = new ProtoParser(MethodSignatureProto::new);
    public int name;
    public int desc;

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        switch (tag) {
            // A tag is field number << 3 | wire type: 8 is field 1 and 16 is field 2, both varints
            // (wire type 0).
            case 8:
                name = in.readInt32();
                bitField |= 1;
                return true;
            case 16:
                desc = in.readInt32();
                bitField |= 2;
                return true;
            // Returning false lets mergeFrom skip the unknown field.
            default:
                return false;
        }
    }
}
