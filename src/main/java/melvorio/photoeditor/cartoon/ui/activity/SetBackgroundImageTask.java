/*
 * Main-thread step of the background load. It sets the drawable passed in by
 * LoadBackgroundImageTask as the background of the activity's backgroundImage view, with no
 * suspension point. The task reads the activity's binding directly, so the binding must already be
 * assigned.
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

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$onCreate$1$2$1", f =
        "AiImageResultActivity.kt", l = {}, m = "invokeSuspend")
public final class SetBackgroundImageTask extends SuspendLambda implements BinaryFunction {
    public final AiImageResultActivity activity;
    public final Drawable drawable;

    @Override
    public final Object apply(Object o1, Object o2) {
        CoroutineScope p1 = (CoroutineScope) o1;
        return ((SetBackgroundImageTask) create((Continuation) o2, p1)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Builds a fresh copy holding the same activity and drawable. The scope argument is not
        // used.
        return new SetBackgroundImageTask(activity, drawable, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // A null drawable removes the background. This touches a view, which is why the caller
        // runs it with the main dispatcher.
        this.activity.binding.backgroundImage.setBackground(this.drawable);
        return Unit.INSTANCE;
    }

    public SetBackgroundImageTask(AiImageResultActivity activity, Drawable drawable,
            Continuation<? super SetBackgroundImageTask> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.drawable = drawable;
    }
}
