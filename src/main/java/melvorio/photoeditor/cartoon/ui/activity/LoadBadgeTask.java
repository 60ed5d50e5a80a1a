/*
 * Loads the promotion badge image on the IO dispatcher and hands it to the main dispatcher for
 * display. ImageResultActivity launches it when the promotion's watermark label is non-empty.
 * invokeSuspend decodes a drawable from the path built by PromInfo.buildPromPath, then suspends in
 * withContext on the main dispatcher while ShowBadgeTask puts the drawable on the badge view.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;

import unnamed.BinaryFunction;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineState;
import unnamed.DebugMetadata;
import unnamed.MainDispatchers;
import unnamed.PromInfo;
import unnamed.ResultChecks;
import unnamed.StringDecoder;
import unnamed.SuspendBlock;
import unnamed.TaskScope;
import unnamed.UnitResult;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onCreate$2$1", f = "ImageResultActivity.kt", l = 190, m = "invokeSuspend")
public final class LoadBadgeTask extends SuspendBlock implements BinaryFunction {
    /**
     * Resume label: 0 before the switch to the main dispatcher, 1 after withContext returns.
     */
    public int label;
    public final PromInfo promInfo;
    public final ImageResultActivity activity;

    public LoadBadgeTask(PromInfo promInfo, ImageResultActivity activity, CoroutineContinuation<? super LoadBadgeTask> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.promInfo = promInfo;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        TaskScope taskScope = (TaskScope) first;
        return ((LoadBadgeTask) create((CoroutineContinuation) second, taskScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        return new LoadBadgeTask(promInfo, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // Drawable.createFromPath returns null when the file cannot be decoded, and that null
            // is passed on unchanged to ShowBadgeTask.
            Drawable drawable = Drawable.createFromPath(PromInfo.buildPromPath(promInfo.resultRemoveAdsWatermarkLabel));
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
            kotlinx.coroutines.CoroutineDispatcher mainDispatcher = MainDispatchers.MAIN;
            ShowBadgeTask showTask = new ShowBadgeTask(activity, drawable, null);
            // label is set before suspending, so the resumed call takes the label 1 branch, which
            // only rethrows a failure from the main-dispatcher block.
            this.label = 1;
            if (CoroutineLauncher.withContext(mainDispatcher, showTask, this) == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }
}
