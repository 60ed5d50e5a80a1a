/*
 * Stores FlowCollectors.DEFAULT in AppPreferences under the name of the ConfigFlows.getConfigT()
 * key, as one of the three writes OnCreateLaunchCoroutine starts. invokeSuspend runs the write
 * once. If the write suspends, the next call with label 1 only checks the result and finishes with
 * Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity.main;

import unnamed.AppPreferences;
import unnamed.BasePreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.FlowCollectors;
import unnamed.Preferences;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$onCreate$1$1", f = "MainActivity.kt", l = {170}, m = "invokeSuspend")
public final class OnCreateConfigCoroutine extends SuspendLambda implements BinaryFunction {

    // 0 means the write has not started; 1 means it was issued and the next call is a resumption.
    public int label;

    public OnCreateConfigCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((OnCreateConfigCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new OnCreateConfigCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Reached only if label holds something other than 0 or 1, which nothing in this
                // class sets.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BasePreferences basePreferences = AppPreferences.INSTANCE;
            Preferences.Key<String> configT = AppPreferences.ConfigFlows.getConfigT();
            FlowCollectors flowCollectors = FlowCollectors.DEFAULT;
            this.label = 1;
            // putObject takes the key's name string rather than the typed Preferences.Key, unlike
            // the putValue calls in the timestamp and counter writers.
            if (basePreferences.putObject(configT.name, flowCollectors, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
