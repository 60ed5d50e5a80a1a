/*
 * Makes one pass over the valid video tasks. It turns the view model's valid tasks into items and
 * logs how many there are. Then, for each item in order, it runs an AiVideoTaskResultCoroutine
 * with that item's requestId on the IO dispatcher and waits for it before starting the next. label
 * 0 is the fresh start and label 1 resumes after a suspended withContext; the iterator and
 * activity are saved in fields so the loop continues at the following item.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

import melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity;
import melvorio.photoeditor.cartoon.viewmodel.AiVideoViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$initData$3$1$1", f = "AiVideoActivity.kt", l = 115, m = "invokeSuspend")
public final class AiVideoProcessItems extends SuspendLambda implements BinaryFunction {

    public AiVideoProcessItems(AiVideoActivity activity, Continuation<? super AiVideoProcessItems> continuation) {
        super(2, continuation);
        this.capturedActivity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AiVideoProcessItems) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AiVideoProcessItems(capturedActivity, (Continuation<? super AiVideoProcessItems>) continuation);
    }

    public int label;
    public final AiVideoActivity capturedActivity;
    public Iterator iterator;
    public AiVideoActivity activity;

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Iterator it;
        AiVideoActivity activity;
        // Label 0 builds the iterator, while label 1 restores the saved one after a suspension, so
        // items already handled are not run again.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(o);
                activity = capturedActivity;
                AiVideoViewModel viewModel = (AiVideoViewModel) activity.viewModelLazy.getValue();
                java.util.List tasks = VideoTaskRepository.toItems(AiVideoViewModel.getValidTasks());
                Log.e(StringDecoder.decode("", ""), "" + tasks.size());
                it = tasks.iterator();
                break;
            case 1:
                it = this.iterator;
                activity = this.activity;
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        while (it.hasNext()) {
            ItemModel item = (ItemModel) it.next();
            AiVideoViewModel model = AiVideoActivity.getViewModel(activity);
            String requestId = item.requestId;
            // State is saved before every withContext call because the call may suspend and later
            // resume this method at case 1.
            this.activity = activity;
            this.iterator = it;
            this.label = 1;
            Object result = CoroutineLauncher.withContext(CoroutineDispatchers.ioDispatcher,
                    new AiVideoTaskResultCoroutine(null, requestId, model), this);
            // Any non-suspended result is collapsed to Unit; only the suspended marker makes the
            // method return early and wait.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = Unit.INSTANCE;
            }
            if (result == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
