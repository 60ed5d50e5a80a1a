/*
 * Sends ProgressEvent(100) through the view model's eventChannel as a resumable coroutine body.
 * apply makes a fresh copy bound to the same view model and runs its first step; invokeSuspend
 * then walks label 0 (the send) and label 1 (resumed after the send).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

/**
 * Launched (on the IO dispatcher) when the avatar download was cancelled: pushes the progress to
 * 100 so the screen closes its progress.
 */
public final class FailureReportContinuation extends SuspendLambda implements BinaryFunction {
    public final AiAvatarViewModel viewModel;
    public int label;

    public FailureReportContinuation(AiAvatarViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((FailureReportContinuation) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FailureReportContinuation(viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the send so that, if the send suspends, the resumed call
            // enters the label 1 branch instead of sending again.
            label = 1;
            if (viewModel.eventChannel.a(new ViewEvent.ProgressEvent(100), this) == suspended) {
                return suspended;
            }
        } else if (label == 1) {
            // On resume this rethrows a failure the send ended with; otherwise the body finishes
            // with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
