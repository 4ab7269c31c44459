/*
 * Continuation of a suspending call: resuming runs invokeSuspend and, unless it suspended again,
 * hands its result on to the completion.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class BaseContinuation {
    public final BaseContinuation completion;

    public BaseContinuation(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    public final void resumeWith(Object result) {
        Object outcome = invokeSuspend(result);
        // The top of the chain has no completion.
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED() && this.completion != null) {
            this.completion.resumeWith(outcome);
        }
    }
}
