/*
 * A semantics action value; action is the function run with the action's argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LabeledAction {
    public final Function1 action;

    public LabeledAction(Function1 action) {
        this.action = action;
    }
}
