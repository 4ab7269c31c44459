/*
 * Has a ModuleLogger.
 */
package unnamed;

public interface LoggerOwner {
    ModuleLogger getLogger();
}
