/*
 * Main-thread step that shows the brand icon on the result screen and gives it the drawable that
 * TemplatesResultActivity$b loaded in the background. It captures the activity and the drawable
 * when it is built. It has no suspension point, so a single invokeSuspend call does all its work.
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
import unnamed.ViewUtils;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity$onCreate$1$1$1", f = "TemplatesResultActivity.kt", l = {}, m = "invokeSuspend")
public final class TemplatesResultActivity$b$a extends SuspendLambda implements BinaryFunction {
    public final TemplatesResultActivity activity;
    // May be null when Drawable.createFromPath could not decode the file; setImageDrawable then
    // leaves the icon visible but with no image.
    public final Drawable drawable;

    public TemplatesResultActivity$b$a(TemplatesResultActivity activity, Drawable drawable,
            Continuation<? super TemplatesResultActivity$b$a> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        return ((TemplatesResultActivity$b$a) q((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the captured activity and drawable into a new instance for the given continuation;
    // the value argument is not used.
    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new TemplatesResultActivity$b$a(activity, drawable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TemplatesResultActivity activity = this.activity;
        // resultBinding is set to null in onDestroy, so if this step runs after the activity is
        // destroyed, the check throws.
        TemplatesResultContentBinding resultViews = activity.resultBinding;
        Preconditions.checkNotNull(resultViews);
        // The icon is made visible before its image is set; onCreate hides this view when no label
        // image is configured.
        ViewUtils.setVisible(resultViews.brandIcon, true);
        TemplatesResultContentBinding brandViews = activity.resultBinding;
        Preconditions.checkNotNull(brandViews);
        brandViews.brandIcon.setImageDrawable(drawable);
        return Unit.INSTANCE;
    }
}
