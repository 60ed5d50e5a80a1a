/*
 * Awaits the view model's reportCompletion as a resumable coroutine body. apply builds a fresh
 * copy tied to the same view model and starts it; invokeSuspend runs reportCompletion in label 0
 * and, if that suspended, finishes in label 1 when resumed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiBeautyViewModel;

/** After a stopped or failed beauty request: the progress is brought to its end for the screen. */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiBeautyViewModel$notifyFailure$1", f = "AiBeautyViewModel.kt", l = {}, m = "invokeSuspend")
public final class FailureTask extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiBeautyViewModel viewModel;

    public FailureTask(AiBeautyViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((FailureTask) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FailureTask(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so a resumed invocation lands in the label 1 branch rather than
            // reporting a second time.
            this.label = 1;
            if (this.viewModel.reportCompletion(this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Only labels 0 and 1 exist; any other label means the body was resumed without being
            // started through apply.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
