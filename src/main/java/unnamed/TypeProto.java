/*
 * Metadata message of a type; only its class name index is read.
 */
package unnamed;

public final class TypeProto extends ProtoMessage {
    public int className;

    public boolean hasClassName() {
        return (bitField & 1) != 0;
    }

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        if (tag != 48) {
            return false;
        }
        className = in.readInt32();
        bitField |= 1;
        return true;
    }
}
