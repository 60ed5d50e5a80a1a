/*
 * Passes 100 to AppPreferences.saveUserFlowState as one suspendable step. invoke makes a fresh
 * instance through create and runs it. invokeSuspend makes the call on the first run, and if the
 * call returns the suspension marker, invokeSuspend returns that marker too. When resumed with
 * label 1 it finishes with Unit.
 */
package melvorio.photoeditor.cartoon.ui.activity.main;

import unnamed.AppPreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$onStart$1", f = "MainActivity.kt", l = {556}, m = "invokeSuspend")
public final class OnStartDelayCoroutine extends SuspendLambda implements BinaryFunction {

    // 0 before saveUserFlowState is called, 1 after; other values throw.
    public int label;

    public OnStartDelayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        return ((OnStartDelayCoroutine) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new OnStartDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // On resume, obj carries the outcome of saveUserFlowState and is checked with
            // throwOnFailure before Unit is returned.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            // Set before the call so the resumed invocation does not call saveUserFlowState again.
            this.label = 1;
            if (appPreferences.saveUserFlowState(100, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
