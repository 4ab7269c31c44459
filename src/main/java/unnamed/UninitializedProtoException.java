/*
 * A parsed message that lacks required fields.
 */
package unnamed;

public final class UninitializedProtoException extends RuntimeException {
    public UninitializedProtoException() {
        super("Message was missing required fields.");
    }
}
