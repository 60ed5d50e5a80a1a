/*
 * Suspend lambda that connects the activity's emptyView toggling to the view model's task list. On
 * its first run it fetches the view model through the activity's lazy holder, passes an
 * InitCollectionCollector to taskList.collect and suspends. The collection is treated as never
 * ending, so a resume at label 1 throws.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$initData$2$1", f = "AiVideoActivity.kt", l = {102}, m = "invokeSuspend")
public final class InitViewModelCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final AiVideoActivity activity;

    public InitViewModelCoroutine(AiVideoActivity aiVideoActivity, Continuation<? super InitViewModelCoroutine> continuation) {
        super(2, (Continuation) continuation);
        activity = aiVideoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ((InitViewModelCoroutine) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        // Returns the suspend marker whatever invokeSuspend gave back.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        // Unlike AiVideoInitCoroutine, the scope argument is dropped here; only the activity
        // carries over.
        return new InitViewModelCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                // Labels other than 0 and 1 are never produced by this state machine.
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            throw FlowResults.unexpectedCompletion($result);
        }
        ResultKt.throwOnFailure($result);
        AiVideoActivity aiVideoActivity = activity;
        AiVideoViewModel aiVideoViewModel = (AiVideoViewModel) aiVideoActivity.viewModelLazy.getValue();
        InitCollectionCollector initCollectionCollector = new InitCollectionCollector<>(aiVideoActivity);
        // The label is set before collect, so a resume lands in the label-1 branch.
        label = 1;
        aiVideoViewModel.taskStore.taskList.collect(initCollectionCollector, this);
        return coroutineSuspended;
    }
}
