/*
 * Suspending task that stores 100 through AppPreferences.saveUserFlowState and then completes with
 * Unit. Label 0 is the first run; it sets label 1 before the call so that, if the write suspends,
 * resumption only checks the result for failure and returns. Any label other than 0 or 1 throws
 * IllegalStateException. create builds a fresh copy with arity 2 for each launch, and apply
 * creates and runs it in one step.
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

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity$onClick$success$1$1", f = "AiMuscleEditActivity.kt", l = 372, m = "invokeSuspend")
public final class ClickDelayTask extends SuspendLambda implements BinaryFunction {
    public int label;

    public ClickDelayTask() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) o;
        return ((ClickDelayTask) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new ClickDelayTask(2, nv);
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
            // On suspension the marker goes back to the caller; an immediate result ends the task
            // without a resumption.
            if (preferences.saveUserFlowState(100, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public ClickDelayTask(int arity, Continuation nv) {
        super(arity, nv);
    }
}
