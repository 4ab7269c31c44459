/*
 * Makes an extension registry and lets a setup fill it.
 */
package unnamed;

import java.util.function.Consumer;

public final class RegistryBuilder {
    public static ProtoExtensionRegistry build(Consumer<ProtoExtensionRegistry> setup) {
        ProtoExtensionRegistry registry = new ProtoExtensionRegistry();
        setup.accept(registry);
        return registry;
    }
}
