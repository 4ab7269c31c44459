/*
 * Reads protobuf wire data byte by byte, so the stream stays right after what was read: tags,
 * varints, length-delimited values and skipped unknown fields.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Reads straight from the InputStream with no buffer. Nested messages and packed runs are cut to
 * their exact length and read through a new ProtoInputStream over those bytes, so the end of that
 * slice marks the end of the value.
 */
public final class ProtoInputStream {
    public final InputStream input;
    /**
     * Holds 0 after the input ends; checkLastTag compares against it to confirm a message or group
     * ended where it should.
     */
    public int lastTag;

    public ProtoInputStream(InputStream input) {
        this.input = input;
    }

    /** The next tag, or 0 at the end of the input. */
    public int readTag() {
        int first = read();
        // Tags are varints truncated to int. For example, bytes 0xF2 0x01 give 0x72 | 1 << 7 =
        // 242.
        lastTag = first == -1 ? 0 : (int)readVarint(first);
        // Field number 0 is rejected. This catches a zero byte and any tag made only of wire-type
        // bits (1 to 7).
        if (first != -1 && lastTag >>> 3 == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public void checkLastTag(int value) {
        if (lastTag != value) {
            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
        }
    }

    public int readInt32() {
        return (int)readVarint(readByte());
    }

    public String readString() {
        // The length prefix comes first; the String constructor replaces malformed UTF-8 instead
        // of throwing.
        return new String(readRaw(readInt32()), StandardCharsets.UTF_8);
    }

    public <T extends ProtoMessage> T readMessage(T message, ProtoExtensionRegistry registry) {
        // The whole body is read up front, so the sub-message cannot consume bytes past its own
        // length.
        ProtoInputStream in = new ProtoInputStream(new ByteArrayInputStream(readRaw(readInt32())));
        message.mergeFrom(in, registry);
        // mergeFrom stops either at the end of the slice (lastTag 0) or on an end-group tag; the
        // second case throws here.
        in.checkLastTag(0);
        return message;
    }

    /** Adds one int (varint tag) or a packed run of ints (length-delimited tag). */
    public void readInts(int tag, List<Integer> into) {
        // The low three bits choose the form: wire type 0 is one varint, anything else is read as
        // a packed run. For example, 03 01 02 03 adds 1, 2 and 3.
        if ((tag & 7) == 0) {
            into.add(readInt32());
            return;
        }
        ByteArrayInputStream bytes = new ByteArrayInputStream(readRaw(readInt32()));
        ProtoInputStream in = new ProtoInputStream(bytes);
        // ByteArrayInputStream.available is the exact number of bytes left, so the loop ends at
        // the slice boundary.
        while (bytes.available() > 0) {
            into.add(in.readInt32());
        }
    }

    /** Skips the field of this tag; false for an end-group tag. */
    public boolean skipField(int tag) {
        switch (tag & 7) {
            case 0:
                readInt32();
                return true;
            case 1:
                readRaw(8);
                return true;
            case 2:
                readRaw(readInt32());
                return true;
            case 3:
                // Skips nested fields until the input ends or an end-group tag makes skipField
                // return false. The closing tag must equal tag + 1: field 5 opens with 43 and
                // closes with 44.
                while (readTag() != 0 && skipField(lastTag)) {
                }
                checkLastTag(tag + 1);
                return true;
            case 4:
                // End-group has no payload; false tells the caller to stop its loop.
                return false;
            case 5:
                readRaw(4);
                return true;
            default:
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        }
    }

    long readVarint(int first) {
        long value = first & 0x7F;
        // Seven bits per byte, lowest first. For example, 0xAC 0x02 gives 0x2C | 2 << 7 = 300. A
        // shift past 63 means more than ten bytes.
        for (int shift = 7; (first & 0x80) != 0; shift += 7) {
            if (shift > 63) {
                throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
            }
            first = readByte();
            value |= (long)(first & 0x7F) << shift;
        }
        return value;
    }

    byte[] readRaw(int size) {
        // A negative size comes from a length varint that overflowed int when cast.
        if (size < 0) {
            throw new InvalidProtoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byte[] bytes;
        try {
            // readNBytes stops early only at end of input, so a short result means the input was
            // truncated.
            bytes = input.readNBytes(size);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (bytes.length < size) {
            throw truncated();
        }
        return bytes;
    }

    int read() {
        try {
            // Returns -1 at end of input; I/O failures are rethrown unchecked so parsing methods
            // need no throws clause.
            return input.read();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private int readByte() {
        int b = read();
        if (b == -1) {
            throw truncated();
        }
        return b;
    }

    private static InvalidProtoException truncated() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
