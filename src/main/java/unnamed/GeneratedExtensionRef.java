/*
 * One extension field of a message type: its tag, and the parser of its message value (null for
 * an int value).
 */
package unnamed;

public final class GeneratedExtensionRef {
    public final Class<? extends ProtoMessage> containingType;
    public final int tag;
    public final ProtoParser messageParser;

    public GeneratedExtensionRef(Class<? extends ProtoMessage> containingType, int number, ProtoParser messageParser) {
        this.containingType = containingType;
        this.tag = number << 3 | (messageParser == null ? 0 : 2);
        this.messageParser = messageParser;
    }

    Object read(ProtoInputStream in, ProtoExtensionRegistry registry) {
        return messageParser == null ? (Object)in.readInt32() : in.readMessage(messageParser.factory.get(), registry);
    }
}
