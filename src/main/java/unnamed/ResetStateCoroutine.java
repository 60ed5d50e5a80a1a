package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;

/**
 * Missing class, written from its caller (the muscle page's loading dialog, dismissed): after the
 * task's job is cancelled, tells the server to drop the session and forgets the task's state.
 */
public final class ResetStateCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public final AiMuscleViewModel viewModel;

    public ResetStateCoroutine(AiMuscleViewModel viewModel, Continuation<? super ResetStateCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResetStateCoroutine) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        return new ResetStateCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AiMuscleViewModel viewModel = this.viewModel;
        viewModel.launchCancel();
        viewModel.uploadPending.set(false);
        viewModel.taskState = null;
        viewModel.taskId = null;
        viewModel.retryCount = 0;
        viewModel.job = null;
        return Unit.INSTANCE;
    }
}
