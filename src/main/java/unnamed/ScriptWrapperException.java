/*
 * Script error that keeps an underlying cause and converts into a ScriptTargetError, prefixing an
 * optional message to its own.
 */
package unnamed;

import bsh.Node;

public final class ScriptWrapperException extends ScriptUtilError {
    public ScriptWrapperException(String message, Throwable cause) {
        super(message);
        this.initCause(cause);
    }

    @Override
    public ScriptEvalError toEvalError(String message, Node node, ScriptCallStack callStack) {
        String fullMessage;
        if (message != null) {
            // For example, message "call" with own message "boom" gives "call: boom".
            fullMessage = message + ": " + getMessage();
        } else {
            fullMessage = this.getMessage();
        }

        return new ScriptTargetError(fullMessage, this.getCause(), node, callStack, false);
    }
}
