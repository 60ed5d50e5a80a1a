/*
 * Records the current wall-clock time in milliseconds under the AppPreferences key held by
 * ConfigFlows.configWeb, as one of the writes OnCreateLaunchCoroutine starts. invoke builds a
 * fresh instance through create and runs it. invokeSuspend writes once and, if the write suspends,
 * finishes on the resumed call with label 1.
 */
package melvorio.photoeditor.cartoon.ui.activity.main;

import unnamed.AppPreferences;
import unnamed.BasePreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Preferences;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$onCreate$1$2", f = "MainActivity.kt", l = {173}, m = "invokeSuspend")
public final class OnCreateTimestampCoroutine extends SuspendLambda implements BinaryFunction {

    // 0 before the write, 1 after it has been issued; other values throw.
    public int label;

    public OnCreateTimestampCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((OnCreateTimestampCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new OnCreateTimestampCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BasePreferences basePreferences = AppPreferences.INSTANCE;
            Preferences.Key<Long> key = (Preferences.Key<Long>) AppPreferences.ConfigFlows.configWeb.getValue();
            // The time is read when invokeSuspend first runs, not when the coroutine was launched,
            // so any dispatch delay shifts it. A resume does not read the time again.
            Long timestamp = new Long(System.currentTimeMillis());
            // Setting label first keeps a resumed call from taking a second timestamp and writing
            // it.
            this.label = 1;
            if (basePreferences.putValue(key, timestamp, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
