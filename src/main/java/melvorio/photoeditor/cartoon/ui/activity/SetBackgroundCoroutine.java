/*
 * Sets a drawable as the background of the activity's backgroundLayout. LoadBackgroundCoroutine
 * runs this on the main dispatcher through withContext, after loading the drawable away from the
 * main thread. There is no suspension point, so invokeSuspend finishes in a single call and needs
 * no label.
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

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$onCreate$1$2$1",
        f = "PortraitResultActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetBackgroundCoroutine extends SuspendLambda implements Function2 {
    public final PortraitResultActivity activity;
    public final Drawable drawable;

    public SetBackgroundCoroutine(PortraitResultActivity activity, Drawable drawable, Continuation<? super SetBackgroundCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.drawable = drawable;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The first and only entry still rethrows a failed incoming result.
        ResultKt.throwOnFailure(result);

        PortraitResultBinding resultBinding = this.activity.binding;
        // binding is assigned in onCreate before the coroutine that schedules this step is
        // launched, so it is expected to be set here; checkNotNull throws if it is not.
        Intrinsics.checkNotNull(resultBinding);
        // A null drawable, which happens when the file failed to decode, removes the current
        // background.
        resultBinding.backgroundLayout.setBackground(this.drawable);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies the activity and drawable into a new instance for each launch.
        return new SetBackgroundCoroutine(this.activity, this.drawable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((SetBackgroundCoroutine) this.create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
