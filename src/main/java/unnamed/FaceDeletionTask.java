/*
 * Runs as a two-state coroutine body. invoke builds a fresh copy through q and starts it. State 0
 * removes, saves and emits the remaining photos, and state 1 finishes once the emit resumes.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

/**
 * Missing class, written from its caller (the swap page's delete list): takes the marked photos out of
 * the page's photos, saves the rest as the page saves them and hands them to the page's strip.
 */
public final class FaceDeletionTask extends SuspendLambda implements Function2 {
    public final ArrayList deleteList;
    public final SwapFaceViewModel model;
    /**
     * Resume point: 0 before the work, 1 after the emit has started; any other value throws.
     */
    public int label;

    public FaceDeletionTask(ArrayList deleteList, SwapFaceViewModel model, Continuation completion) {
        super(2, completion);
        this.deleteList = deleteList;
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FaceDeletionTask) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new FaceDeletionTask(this.deleteList, this.model, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // removeAll drops every element equal to any entry of the delete list, so
                // duplicates of a deleted photo all go.
                this.model.selectedItems.removeAll(this.deleteList);
                SwapFaceViewModel.persistItems(this.model);
                // Set before emitting so a suspended emit resumes in case 1 and the removal and
                // save are not repeated.
                this.label = 1;
                // A copy of the list is emitted; when emit completes without suspending, control
                // falls through to case 1.
                if (this.model.loadEvents.emit(new ArrayList<>(this.model.selectedItems), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }
}
