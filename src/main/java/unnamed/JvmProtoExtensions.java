/*
 * The JVM extensions of the metadata messages: signatures (field 100) and property flags (101).
 */
package unnamed;

public final class JvmProtoExtensions {
    /**
     * A message parser gives wire type 2, so the tag is 100 << 3 | 2 = 802 for all three signature
     * extensions.
     */
    public static final GeneratedExtensionRef CONSTRUCTOR_SIGNATURE = new GeneratedExtensionRef(ConstructorProto.class, 100, MethodSignatureProto.PARSER);
    public static final GeneratedExtensionRef METHOD_SIGNATURE = new GeneratedExtensionRef(FunctionProto.class, 100, MethodSignatureProto.PARSER);
    public static final GeneratedExtensionRef PROPERTY_SIGNATURE = new GeneratedExtensionRef(PropertyProto.class, 100, PropertySignatureProto.PARSER);
    /**
     * A null parser makes an int extension: the tag is 101 << 3 | 0 = 808, and its value is read
     * with readInt32.
     */
    public static final GeneratedExtensionRef FLAGS = new GeneratedExtensionRef(PropertyProto.class, 101, null);
}
