/*
 * JVM property signature extension; only its field record is read.
 */
package unnamed;

public final class PropertySignatureProto extends ProtoMessage {
    public static final ProtoParser PARSER = new ProtoParser(PropertySignatureProto::new);
    public FieldSignatureProto field;

    @Override
    boolean readField(int tag, ProtoInputStream in, ProtoExtensionRegistry registry) {
        // Only tag 10 is accepted: field 1, length-delimited. Every other tag returns false and
        // mergeFrom skips it.
        if (tag != 10) {
            return false;
        }
        // If field 1 occurs again, the later record replaces the earlier one.
        field = in.readMessage(new FieldSignatureProto(), registry);
        bitField |= 1;
        return true;
    }
}
