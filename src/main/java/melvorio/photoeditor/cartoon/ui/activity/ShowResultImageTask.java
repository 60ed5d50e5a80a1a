/*
 * Main-thread step of the result-image load. It makes the activity's resultImage view visible and
 * sets the drawable passed in by LoadResultImageTask, with no suspension point. This undoes
 * nothing from onCreate's hide branch, because that branch runs only when the label is empty and
 * this task is never started.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewUtils;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$onCreate$1$1$1", f =
        "AiImageResultActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowResultImageTask extends SuspendLambda implements BinaryFunction {
    public final Drawable $drawable;
    public final AiImageResultActivity activity;

    @Override
    public final Object apply(Object o1, Object o2) {
        CoroutineScope p1 = (CoroutineScope) o1;
        return ((ShowResultImageTask) create((Continuation) o2, p1)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Builds a fresh copy holding the same activity and drawable. The scope argument is not
        // used.
        return new ShowResultImageTask(activity, $drawable, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        AiImageResultActivity activity = this.activity;
        // Visibility is set first, so the view is shown even when the drawable is null and
        // displays nothing.
        ViewUtils.setVisible(activity.binding.resultImage, true);
        activity.binding.resultImage.setImageDrawable(this.$drawable);
        return Unit.INSTANCE;
    }

    public ShowResultImageTask(AiImageResultActivity activity, Drawable drawable,
            Continuation<? super ShowResultImageTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.$drawable = drawable;
    }
}
