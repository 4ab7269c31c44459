/*
 * JVM field signature of a property: string table indices of the name and the descriptor.
 */
package unnamed;

public final class FieldSignatureProto extends ProtoMessage {
    public int name;
    public int desc;

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        switch (tag) {
            case 8:
                name = in.readInt32();
                bitField |= 1;
                return true;
            case 16:
                desc = in.readInt32();
                bitField |= 2;
                return true;
            default:
                return false;
        }
    }
}
