/*
 * Suspending task with the same body as ClickDelayTask: it stores 100 through
 * AppPreferences.saveUserFlowState and finishes with Unit. StateCollector launches it on the
 * default dispatcher when the saved setting exceeds the AI_MUSCLE ordinal. Label 0 runs the write
 * after setting label 1, so a resumed call only checks the result for failure; any label other
 * than 0 or 1 throws IllegalStateException.
 */
package melvorio.photoeditor.cartoon.ui.activity.muscle;

import unnamed.AppPreferences;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity$onCreate$2$2$1$3", f = "AiMuscleEditActivity.kt", l = 167, m = "invokeSuspend")
public final class DelayTask extends SuspendLambda implements BinaryFunction {
    public int label;

    public DelayTask() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((DelayTask) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        // A fresh task with arity 2 is returned for each launch.
        return new DelayTask(2, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            AppPreferences preferences = AppPreferences.INSTANCE;
            this.label = 1;
            if (preferences.saveUserFlowState(100, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public DelayTask(int arity, Continuation nv) {
        super(arity, nv);
    }
}
