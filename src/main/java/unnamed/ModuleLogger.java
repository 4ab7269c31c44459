/*
 * Logger named for the class that owns it.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class ModuleLogger {
    public final KClass owner;

    public ModuleLogger(KClass owner) {
        this.owner = owner;
    }
}
