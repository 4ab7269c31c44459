/*
 * Script evaluation error tied to the node and call stack where it arose.
 */
package unnamed;

import bsh.Node;

public class ScriptEvalError extends Exception {
    public final Node node;
    public final ScriptCallStack callStack;

    public ScriptEvalError(String message, Node node, ScriptCallStack callStack) {
        super(message);
        this.node = node;
        this.callStack = callStack;
    }
}
