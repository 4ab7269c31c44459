/*
 * Script evaluation error that carries the throwable the script code raised (its target).
 */
package unnamed;

import bsh.Node;

public final class ScriptTargetError extends ScriptEvalError {
    public final Throwable target;
    public final boolean inNativeCode;

    public ScriptTargetError(String message, Throwable target, Node node, ScriptCallStack callStack, boolean inNativeCode) {
        super(message, node, callStack);
        this.target = target;
        this.inNativeCode = inNativeCode;
    }
}
