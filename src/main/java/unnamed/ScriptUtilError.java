/*
 * Script error raised by utility code, turned into a ScriptEvalError once the node and call stack are known.
 */
package unnamed;

import bsh.Node;

public abstract class ScriptUtilError extends Exception {
    public ScriptUtilError(String message) {
        super(message);
    }

    public abstract ScriptEvalError toEvalError(String message, Node node, ScriptCallStack callStack);
}
