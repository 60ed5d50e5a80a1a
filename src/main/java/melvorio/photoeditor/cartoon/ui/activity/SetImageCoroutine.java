/*
 * Shows a promo image on the main thread: it makes the activity's promoImage visible and then sets
 * the drawable that ProcessImageCoroutine loaded. onCreate hides promoImage when the watermark
 * label is empty, so this is the only shown path that makes it visible. There is no suspension
 * point, so invokeSuspend finishes in a single call and needs no label.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;

import kotlin.coroutines.Continuation;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.Intrinsics;
import unnamed.PortraitResultBinding;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewUtils;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$onCreate$1$1$1",
        f = "PortraitResultActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetImageCoroutine extends SuspendLambda implements Function2 {
    public final PortraitResultActivity activity;
    public final Drawable drawable;

    public SetImageCoroutine(PortraitResultActivity activity, Drawable drawable,
            Continuation<? super SetImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PortraitResultActivity currentActivity = this.activity;
        PortraitResultBinding resultBinding = currentActivity.binding;
        // binding is set in onCreate before the launching coroutine starts, and checkNotNull
        // throws if it is missing.
        Intrinsics.checkNotNull(resultBinding);
        // The view is made visible before its image is set, and both happen in the same
        // main-thread step.
        ViewUtils.setVisible(resultBinding.promoImage, true);
        currentActivity = this.activity;
        // binding is read again from the same field before the second use.
        resultBinding = currentActivity.binding;
        Intrinsics.checkNotNull(resultBinding);
        // A null drawable leaves promoImage visible but empty.
        resultBinding.promoImage.setImageDrawable(this.drawable);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies the activity and drawable into a new instance for each launch.
        return new SetImageCoroutine(this.activity, this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SetImageCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
