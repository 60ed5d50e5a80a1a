/*
 * A one-step coroutine that saves user flow state 100 through AppPreferences, suspends while the
 * store works, and returns Unit once the save has started or finished.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** The new-user flow is past the avatar step: stores it as passed (100). */
public final class PackageListCoroutine extends SuspendLambda implements Function2 {
    public int label;

    /**
     * Callers choose the arity, but q always makes copies with 2, the scope and the continuation.
     */
    public PackageListCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new PackageListCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs a new copy made by q, so every launch starts at label 0.
        return ((PackageListCoroutine) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            // The label moves to 1 before the save, so a resume after suspension does not save a
            // second time.
            label = 1;
            if (AppPreferences.INSTANCE.saveUserFlowState(100, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
