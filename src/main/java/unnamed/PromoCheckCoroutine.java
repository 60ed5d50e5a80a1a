/*
 * Writes 0L under the configWeb key through AppPreferences.putValue and ends. q makes a fresh
 * instance of arity 2 for each launch, so every run starts at label 0 and performs the write once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Clears the subscribe page's promotion window once it has run out. */
public final class PromoCheckCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public PromoCheckCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new PromoCheckCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PromoCheckCoroutine) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            // The stored promotion window has run out: its start and length are cleared.
            label = 1;
            // label is 1 before the call, so a resume after putValue suspends takes the else
            // branch.
            if (AppPreferences.INSTANCE.putValue((Preferences.Key) AppPreferences.ConfigFlows.configWeb.getValue(), 0L, this) == suspended) {
                return suspended;
            }
        } else {
            // Any nonzero label lands here and finishes the job, rethrowing a failure from the
            // write.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
