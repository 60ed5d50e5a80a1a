/*
 * Suspend lambda that the open-ad callback in SplashAdActivity launches on the IO dispatcher once
 * a freshly loaded ad has been shown. It saves System.currentTimeMillis() as a Long under a
 * preference key read from a config entry. invokeSuspend follows the usual two-state pattern, with
 * label recording whether the write has already been started.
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
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.SplashAdActivity$adListener$1$onAdLoaded$1", f = "SplashAdActivity.kt", l = 109, m = "invokeSuspend")
public final class AdLoadedCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * 0 on first entry and 1 once setData has been called; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;

    public AdLoadedCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AdLoadedCoroutine(2, completion);
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scope;
        // apply builds a fresh instance bound to the given continuation and runs it at once with
        // Unit as the input result.
        return ((AdLoadedCoroutine) create((Continuation) completion, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            BasePreferences basePreferences = AppPreferences.INSTANCE;
            Preferences.Key<Long> configEntry = (Preferences.Key<Long>) AppPreferences.ConfigFlows.configEntry.getValue();
            this.label = 1;
            // When setData returns the suspended marker, that marker is passed up, and the
            // coroutine finishes later through the state-1 branch with Unit.
            if (basePreferences.setData(configEntry, new Long(System.currentTimeMillis()), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (state != 1) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        } else {
            // On resume, a failed write result is rethrown here instead of returning Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
