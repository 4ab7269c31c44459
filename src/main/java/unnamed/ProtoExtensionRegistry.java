/*
 * The extensions a parse recognises, looked up by message type and tag.
 */
package unnamed;

import java.util.ArrayList;

public final class ProtoExtensionRegistry {
    public final ArrayList<GeneratedExtensionRef> extensions = new ArrayList<>();

    public GeneratedExtensionRef find(ProtoMessage message, int tag) {
        for (GeneratedExtensionRef extension : extensions) {
            if (extension.containingType == message.getClass() && extension.tag == tag) {
                return extension;
            }
        }
        return null;
    }
}
