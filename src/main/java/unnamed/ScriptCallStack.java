/*
 * Script call stack, passed along with evaluation errors.
 */
package unnamed;

public final class ScriptCallStack {
}
