/*
 * Coroutine body that writes true under "permission_blocked" in the DataStore holder. q builds a
 * fresh instance for each launch, and invoke starts it with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Stores that the media permission was refused for good: the system answered without showing its dialog. */
public final class PreferenceCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public PreferenceCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new PreferenceCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PreferenceCoroutine) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run. It moves to 1 before the write, so a resume after suspension
        // lands in the else branch, which only rethrows a failure and finishes.
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            label = 1;
            if (DataStoreHolder.INSTANCE.putBoolean("permission_blocked", true, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
