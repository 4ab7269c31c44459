/*
 * Owner of a suspending run, resumed through the continuation it is given.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface CoroutineOwner {
    Object run(Continuation continuation);
}
