/*
 * The project's own plain launch (no coroutines): starts the effect on the scope's executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Launch {
    public static void launch(Executor scope, Object context, Object start, RowEffect effect, int flags) {
        scope.execute(effect);
    }
}
