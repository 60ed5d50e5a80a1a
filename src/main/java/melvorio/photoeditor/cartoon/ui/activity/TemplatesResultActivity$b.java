/*
 * Background coroutine that loads the brand image named in the PromInfo config and hands it to the
 * main thread. onCreate launches it on the IO dispatcher only when resultRemoveAdsWatermarkLabel
 * is not empty. It decodes the file from disk, then uses withContext to switch to the main
 * dispatcher and run TemplatesResultActivity$b$a, which puts the image on the brand icon. The
 * label field records that the switch has begun, so a resume does not decode the file again.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;

import unnamed.PromInfo;
import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.MainDispatcherLoader;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity$onCreate$1$1", f = "TemplatesResultActivity.kt", l = 114, m = "invokeSuspend")
public final class TemplatesResultActivity$b extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before decoding and 1 while the main-thread step is pending; any other value throws.
     */
    public int label;
    public final PromInfo config;
    public final TemplatesResultActivity activity;

    public TemplatesResultActivity$b(PromInfo config, TemplatesResultActivity activity, Continuation<? super TemplatesResultActivity$b> continuation) {
        super(2, (Continuation) continuation);
        this.config = config;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        return ((TemplatesResultActivity$b) q((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Rebuilds the coroutine with the same config and activity for a new continuation.
     */
    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new TemplatesResultActivity$b(config, activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Decoding runs here on the IO thread, not on the main thread; a null result from
            // createFromPath is passed on unchanged.
            Drawable drawable = Drawable.createFromPath(PromInfo.buildPromPath(config.resultRemoveAdsWatermarkLabel));
            CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.Default;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            TemplatesResultActivity$b$a showBrand = new TemplatesResultActivity$b$a(activity, drawable, null);
            // Set before withContext so that a resume lands in the label-1 branch, which only
            // checks for failure.
            this.label = 1;
            // If the main dispatcher cannot run the step at once, this frame returns the suspended
            // marker and is resumed when the step finishes.
            if (CoroutineLauncher.withContext(mainDispatcher, showBrand, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
