/*
 * Parses one message type from a ProtoInputStream, or a length-prefixed message from a stream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.function.Supplier;

public final class ProtoParser {
    public final Supplier<ProtoMessage> factory;

    public ProtoParser(Supplier<ProtoMessage> factory) {
        this.factory = factory;
    }

    /** Required fields are not checked; a read failure carries the message read so far. */
    public ProtoMessage parsePartial(ProtoInputStream input, ProtoExtensionRegistry registry) {
        ProtoMessage message = factory.get();
        try {
            message.mergeFrom(input, registry);
        } catch (InvalidProtoException e) {
            e.unfinishedMessage = message;
            throw e;
        }
        return message;
    }

    /** A varint length, then exactly that many bytes; null when the stream is already at its end. */
    public ProtoMessage parseDelimited(InputStream stream, ProtoExtensionRegistry registry) {
        ProtoInputStream input = new ProtoInputStream(stream);
        int first = input.read();
        if (first == -1) {
            return null;
        }
        ProtoInputStream body = new ProtoInputStream(new ByteArrayInputStream(input.readRaw((int)input.readVarint(first))));
        ProtoMessage message = parsePartial(body, registry);
        body.checkLastTag(0);
        return message;
    }
}
