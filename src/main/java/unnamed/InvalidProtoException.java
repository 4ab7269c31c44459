/*
 * Protobuf input that cannot be read; carries the message read so far.
 */
package unnamed;

public final class InvalidProtoException extends RuntimeException {
    public ProtoMessage unfinishedMessage;

    public InvalidProtoException(String message) {
        super(message);
    }
}
