/*
 * Coroutine body that awaits AppPreferences.loadRated once and then completes with Unit. invoke
 * builds a fresh instance through q and runs it, and invokeSuspend is a two-state machine keyed by
 * position.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.utils.RateUtils$processRate$1$feedback$1", f = "RateUtils.kt", l = {56}, m = "invokeSuspend")
public final class RateFeedbackCoroutine extends SuspendLambda implements Function2 {
    public int position;

    public RateFeedbackCoroutine() {
        super(0, null);
        // Not meant to be used; always fails.
        throw null;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((RateFeedbackCoroutine) q((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new RateFeedbackCoroutine(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Position 0 is the first run and position 1 is the resumption after loadRated suspended;
        // any other value is an invalid state and throws.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.position;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // Set before the call so that, if loadRated suspends and later resumes this
            // continuation, the next run takes the resumption branch and only checks the result.
            this.position = 1;
            // Returning the suspension marker tells the caller that the work is not finished yet.
            if (appPreferences.loadRated(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public RateFeedbackCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
