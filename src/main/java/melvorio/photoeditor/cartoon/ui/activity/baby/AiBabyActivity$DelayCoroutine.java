/*
 * Saves a user-flow state once and then finishes; onCreate launches it when the stored flow step
 * is already past the AI baby mode. It calls AppPreferences.saveUserFlowState(100, ...), and the
 * label field decides where a call resumes. Label 0 runs the save and, if the save suspends,
 * returns the suspended marker. Label 1 is the re-entry after the save completes and only rethrows
 * any failure. Any other label throws IllegalStateException.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import unnamed.AppPreferences;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity$onCreate$1", f = "AiBabyActivity.kt", l = {88}, m = "invokeSuspend")
public final class AiBabyActivity$DelayCoroutine extends SuspendLambda implements Function2 {
    public int label;

    public AiBabyActivity$DelayCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) o;
        return ((AiBabyActivity$DelayCoroutine) create((Continuation) o1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object o) {
        return new AiBabyActivity$DelayCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                AppPreferences prefs = AppPreferences.INSTANCE;
                this.label = 1;
                // The label is set to 1 before the call so that, if saveUserFlowState suspends,
                // the resumed invokeSuspend lands in case 1 instead of running the save a second
                // time.
                if (prefs.saveUserFlowState(100, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
