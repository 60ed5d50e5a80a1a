/*
 * Coroutine step that writes true under the key "permission_blocked" through DataStoreHolder;
 * label records whether the write has begun.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Stores that the media permission was refused for good (the denial came back without a dialog). */
public final class RetryBlock extends SuspendLambda implements Function2 {
    /**
     * 0 before the write, 1 once it has been issued.
     */
    public int label;

    public RetryBlock(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new RetryBlock(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RetryBlock) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            // label becomes 1 before the call, so a resumed call lands in the else branch and does
            // not write twice.
            label = 1;
            // If the store suspends, the marker is returned, and invokeSuspend is called again
            // later with the write's outcome.
            if (DataStoreHolder.INSTANCE.putBoolean("permission_blocked", true, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume, a failed write is rethrown here.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
