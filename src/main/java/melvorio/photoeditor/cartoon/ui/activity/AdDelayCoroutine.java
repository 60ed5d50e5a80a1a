/*
 * Suspend lambda that SplashAdActivity launches on the IO dispatcher from onCreate when an open ad
 * can be shown at once. It records the current wall-clock time in milliseconds as a Long in the
 * app preferences. invokeSuspend is a two-state machine driven by label: state 0 starts the write,
 * and state 1 is the resume after setData has suspended.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.BasePreferences;
import unnamed.AppPreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Preferences;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

// Stores the current time under the splash ad preference key.
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SplashAdActivity$onCreate$1", f = "SplashAdActivity.kt", l = 59, m = "invokeSuspend")
public final class AdDelayCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point of the state machine: 0 before the write and 1 after it; invokeSuspend rejects
     * any other value.
     */
    public int label;

    public AdDelayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The captured value is ignored, since this lambda carries no state besides label.
        return new AdDelayCoroutine(2, completion);
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
        return ((AdDelayCoroutine) create((Continuation) completion, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            BasePreferences basePreferences = AppPreferences.INSTANCE;
            Preferences.Key<Long> configEntry = (Preferences.Key<Long>) AppPreferences.ConfigFlows.configEntry.getValue();
            // Set before calling setData so that, if the write suspends, the later resume enters
            // the state-1 branch instead of writing again.
            this.label = 1;
            if (basePreferences.setData(configEntry, new Long(System.currentTimeMillis()), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
