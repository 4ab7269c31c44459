/*
 * Registers the JVM metadata extensions.
 */
package unnamed;

import java.util.Collections;
import java.util.function.Consumer;

public final class JvmExtensionSetup {
    /**
     * Adds all four extensions to the registry in one call. Each entry carries its own containing
     * type, so field 100 can serve constructors, functions and properties alike.
     */
    public static final Consumer<ProtoExtensionRegistry> REGISTER_ALL = registry -> Collections.addAll(registry.extensions,
            JvmProtoExtensions.CONSTRUCTOR_SIGNATURE, JvmProtoExtensions.METHOD_SIGNATURE,
            JvmProtoExtensions.PROPERTY_SIGNATURE, JvmProtoExtensions.FLAGS);
}
