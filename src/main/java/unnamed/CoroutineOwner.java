/*
 * Owner of a suspending run, resumed through the continuation it is given.
 */
package unnamed;

public interface CoroutineOwner {
    Object run(BaseContinuation continuation);
}
