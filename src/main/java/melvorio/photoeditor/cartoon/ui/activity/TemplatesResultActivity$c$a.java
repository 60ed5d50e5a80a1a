/*
 * Main-thread step that sets the loaded drawable as the background of the pro layout on the result
 * screen. TemplatesResultActivity$c launches it through withContext. It has no suspension point,
 * so it runs in one call.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Preconditions;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.TemplatesResultContentBinding;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity$onCreate$1$2$1", f = "TemplatesResultActivity.kt", l = {}, m = "invokeSuspend")
public final class TemplatesResultActivity$c$a extends SuspendLambda implements BinaryFunction {
    public final TemplatesResultActivity activity;
    // Null when the image file was missing or could not be decoded; setBackground then leaves the
    // layout with no background.
    public final Drawable drawable;

    public TemplatesResultActivity$c$a(TemplatesResultActivity activity, Drawable drawable,
            Continuation<? super TemplatesResultActivity$c$a> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        return ((TemplatesResultActivity$c$a) q((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
    }

    // Rebuilds the step with the same activity and drawable for a new continuation.
    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new TemplatesResultActivity$c$a(activity, drawable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Throws if the activity was destroyed first, because onDestroy sets resultBinding to
        // null.
        TemplatesResultContentBinding resultViews = activity.resultBinding;
        Preconditions.checkNotNull(resultViews);
        resultViews.proLayout.setBackground(drawable);
        return Unit.INSTANCE;
    }
}
