/*
 * Continuation for the owner's suspending run: on resume it stores the result, sets the top bit of
 * flags, and calls owner.run again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerRunContinuation extends ContinuationImpl {
    public final CoroutineOwner owner;
    public Object result;
    public int flags;

    public OwnerRunContinuation(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // set the high bit before re-entering the owner
        this.flags |= 0x80000000;
        return this.owner.run(this);
    }
}
