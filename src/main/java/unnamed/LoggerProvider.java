/*
 * Holds one ModuleLogger created for this class and returns it from getLogger.
 */
package unnamed;

public final class LoggerProvider implements LoggerOwner {
    public final ModuleLogger logger = new ModuleLogger(ClassReflection.INSTANCE.kotlinClass(LoggerProvider.class));

    @Override
    public ModuleLogger getLogger() {
        return this.logger;
    }
}
