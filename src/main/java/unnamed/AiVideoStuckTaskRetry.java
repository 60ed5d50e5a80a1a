/*
 * Finds tasks in the item repository that look stuck and asks the view model to mark each one
 * completed, one at a time. A task counts as stuck when its status is 4, or when its status is 0
 * and its remote or local path is empty. The list is built once on first entry. Between
 * suspensions the activity and iterator are kept in fields, so after each markTaskCompleted
 * resumes, the loop continues with the next task.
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

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.video.AiVideoActivity$initData$1$2$1", f = "AiVideoActivity.kt", l = 94, m = "invokeSuspend")
public final class AiVideoStuckTaskRetry extends SuspendLambda implements BinaryFunction {
    public AiVideoActivity activity;
    /**
     * Saved across suspensions; it is the position within the stuck-task list built on the first
     * run.
     */
    public Iterator iterator;
    public int label;
    public final AiVideoActivity activityParam;

    public AiVideoStuckTaskRetry(AiVideoActivity activity, Continuation<? super AiVideoStuckTaskRetry> nv) {
        super(2, (Continuation) nv);
        this.activityParam = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlinx.coroutines.CoroutineScope mw1 = (kotlinx.coroutines.CoroutineScope) o;
        return ((AiVideoStuckTaskRetry) create((Continuation) o1, mw1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new AiVideoStuckTaskRetry(this.activityParam, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons ow1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Iterator iterator;
        AiVideoActivity activity;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            iterator = this.iterator;
            activity = this.activity;
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            activity = this.activityParam;
            AiVideoViewModel viewModel = (AiVideoViewModel) activity.viewModelLazy.getValue();
            Iterable items = ItemRepository.INSTANCE.getItems();
            ArrayList stuckTasks = new ArrayList<>();
            for (Object element : items) {
                ItemModel u = (ItemModel) element;
                int d = u.status;
                // Example: status 0 with remotePath set but localPath empty is collected, status 0
                // with both paths set is skipped, and status 4 is collected whatever its paths.
                if (d == 4 || (d == 0 && (StringUtils.isEmptyString(u.remotePath) || StringUtils.isEmptyString(u.localPath)))) {
                    stuckTasks.add(element);
                }
            }
            // Logs the number of candidate tasks at error level, even when it is zero.
            Log.e(StringDecoder.decode("",
                    ""), "initData: \u53ef\u80fd\u5b58\u5728\u7684\u5361\u6b7b\u4efb\u52a1\uff1a" + stuckTasks.size());
            iterator = stuckTasks.iterator();
        }
        while (iterator.hasNext()) {
            ItemModel item = (ItemModel) iterator.next();
            AiVideoViewModel viewModel2 = AiVideoActivity.getViewModel(activity);
            String taskId = item.taskId;
            // The fields are stored before the call because resumption with label 1 reads them
            // back to continue the same loop; otherwise it would have no iterator to resume.
            this.activity = activity;
            this.iterator = iterator;
            this.label = 1;
            if (viewModel2.markTaskCompleted(taskId, this) == ow1) {
                return ow1;
            }
        }
        return Unit.INSTANCE;
    }
}
