/*
 * Shows the promotion badge with a drawable that is already decoded. LoadBadgeTask runs it through
 * withContext on the main dispatcher, so the view changes here happen there. It neither suspends
 * nor keeps a resume label.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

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
import unnamed.ViewUtils;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onCreate$2$1$1", f = "ImageResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowBadgeTask extends SuspendBlock implements BinaryFunction {
    public final ImageResultActivity activity;
    // Decoded by LoadBadgeTask. If decoding failed this is null, and the badge then becomes
    // visible with no image.
    public final Drawable drawable;

    public ShowBadgeTask(ImageResultActivity activity, Drawable drawable,
            CoroutineContinuation<? super ShowBadgeTask> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        TaskScope taskScope = (TaskScope) first;
        // Builds a fresh copy through create and runs it at once with a Unit result.
        return ((ShowBadgeTask) create((CoroutineContinuation) second, taskScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        return new ShowBadgeTask(activity, drawable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        ImageResultActivity activity = this.activity;
        UnlockEffectBinding content = activity.contentBinding;
        Preconditions.checkNotNull(content);
        // Visibility is set first, then the image. Both read contentBinding, which onCreate
        // assigned before launching the loader.
        ViewUtils.setVisible((AppCompatImageView) content.bannerBadge, true);
        UnlockEffectBinding badgeContent = activity.contentBinding;
        Preconditions.checkNotNull(badgeContent);
        ((AppCompatImageView) badgeContent.bannerBadge).setImageDrawable(drawable);
        return UnitResult.INSTANCE;
    }
}
