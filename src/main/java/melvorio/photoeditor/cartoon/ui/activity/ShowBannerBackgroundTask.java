/*
 * Applies a decoded promotion background to the pro button's LinearLayout on the main dispatcher.
 * LoadBannerBackgroundTask calls it through withContext after decoding the file on IO, and it
 * finishes in one step without suspending.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import unnamed.BinaryFunction;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineState;
import unnamed.DebugMetadata;
import unnamed.Preconditions;
import unnamed.ResultChecks;
import unnamed.SuspendBlock;
import unnamed.TaskScope;
import unnamed.UnitResult;
import unnamed.UnlockEffectBinding;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onCreate$2$2$1", f = "ImageResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowBannerBackgroundTask extends SuspendBlock implements BinaryFunction {
    public final ImageResultActivity activity;
    // Drawable decoded by LoadBannerBackgroundTask. A null value clears the pro button background.
    public final Drawable drawable;

    public ShowBannerBackgroundTask(ImageResultActivity activity, Drawable drawable,
            CoroutineContinuation<? super ShowBannerBackgroundTask> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        TaskScope taskScope = (TaskScope) first;
        return ((ShowBannerBackgroundTask) create((CoroutineContinuation) second, taskScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        // create copies the activity and drawable, so each run applies the same image to the same
        // page.
        return new ShowBannerBackgroundTask(activity, drawable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // contentBinding must already be set, and onCreate assigns it before launching the loading
        // task.
        UnlockEffectBinding content = activity.contentBinding;
        Preconditions.checkNotNull(content);
        ((LinearLayout) content.proButton).setBackground(drawable);
        return UnitResult.INSTANCE;
    }
}
