/*
 * Reads an extension value that may be absent.
 */
package unnamed;

public final class ProtoExtensionUtils {
    public static Object getExtensionOrNull(ProtoMessage message, GeneratedExtensionRef extension) {
        return message.getExtension(extension);
    }
}
