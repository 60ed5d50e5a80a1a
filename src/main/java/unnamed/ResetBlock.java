/*
 * Runs the lifetime view model's resetProgress as a coroutine body. apply builds a fresh copy
 * bound to the same view model and starts it, and invokeSuspend steps through label so that a
 * suspension inside resetProgress can be resumed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel;

/** The lifetime page's reset after a stopped or failed task: the progress goes back to 100 for the screen. */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel$resetTask$1", f = "LifeTimeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetBlock extends SuspendLambda implements BinaryFunction {
    public int label;
    public final LifeTimeViewModel viewModel;

    public ResetBlock(LifeTimeViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((ResetBlock) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ResetBlock(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label is set before the call, so a resume after a suspension enters the second
            // branch and does not call resetProgress again.
            this.label = 1;
            if (this.viewModel.resetProgress(this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // For example, on the first run label 0 becomes 1, resetProgress suspends and
            // COROUTINE_SUSPENDED is returned; the later resume lands here, rethrows any failure,
            // and otherwise returns Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
