/*
 * Coroutine body that collects the view model's task list and refreshes the fragment's adapter
 * with each non-null list, converted to items. apply starts a fresh copy through create.
 * invokeSuspend branches on label: 0 starts collecting, and 1 is reached when collecting resumes
 * after a suspension.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

/** Shows the AI video page's tasks in its list as they change. */
public final class ObserveStateAction extends SuspendLambda implements Function2 {
    public final AiVideoFragment fragment;
    public int label;

    public ObserveStateAction(AiVideoFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        return ((ObserveStateAction) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ObserveStateAction(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                AiVideoViewModel model = fragment.getViewModel();
                // Set before collecting so that a resume after suspension enters case 1 instead of
                // starting a second collection.
                this.label = 1;
                kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, continuation) -> {
                    // A null list is skipped, leaving the adapter's current items in place.
                    if (value != null) {
                        fragment.getAdapter().setList(VideoTaskRepository.toItems((java.util.List) value));
                    }
                    return Unit.INSTANCE;
                };
                if (model.taskStore.taskList.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure the collection ended with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
