/*
 * Runs as a coroutine body that writes true under "purchase_done_shown" through DataStoreHolder
 * and then finishes with Unit. label 0 starts the write, and label 1 is where it resumes after a
 * suspended write completes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** A purchase finished on the pro page: stores that its thanks was shown (runs to its end even when the page closes). */
public final class PurchaseDoneBlock extends SuspendLambda implements Function2 {
    public int label;

    public PurchaseDoneBlock(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        // Each run gets a fresh instance with label 0; the scope argument is ignored.
        return new PurchaseDoneBlock(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseDoneBlock) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so that when the write suspends and later resumes this object,
            // the else branch runs and the value is not written again.
            label = 1;
            if (DataStoreHolder.INSTANCE.putBoolean("purchase_done_shown", true, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
