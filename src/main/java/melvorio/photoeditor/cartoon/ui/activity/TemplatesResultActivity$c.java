/*
 * Background coroutine that loads the pro layout's background image and passes it to the main
 * thread. onCreate builds backgroundPath from the config's resultRemoveAdsWatermarkBg, adding a
 * prefix on tablets. It launches this coroutine on the IO dispatcher whenever a PromInfo config is
 * returned. The coroutine decodes the file, then uses withContext on the main dispatcher to run
 * TemplatesResultActivity$c$a. Its label field stops a resume from decoding the file a second
 * time.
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

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.TemplatesResultActivity$onCreate$1$2", f = "TemplatesResultActivity.kt", l = 124, m = "invokeSuspend")
public final class TemplatesResultActivity$c extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before decoding and 1 once the main-thread step has been requested; any other value
     * throws.
     */
    public int label;
    public final PromInfo config;
    /**
     * Already includes any tablet prefix chosen in onCreate; buildPromPath turns it into the file
     * path that the decoder reads.
     */
    public final String backgroundPath;
    public final TemplatesResultActivity activity;

    public TemplatesResultActivity$c(PromInfo config, String backgroundPath, TemplatesResultActivity activity,
            Continuation<? super TemplatesResultActivity$c> continuation) {
        super(2, (Continuation) continuation);
        this.config = config;
        this.backgroundPath = backgroundPath;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) first;
        return ((TemplatesResultActivity$c) q((Continuation) second, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        // Copies the captured fields into a new instance bound to the given continuation; the
        // value argument plays no part.
        String path = backgroundPath;
        TemplatesResultActivity activity = this.activity;
        return new TemplatesResultActivity$c(config, path, activity, continuation);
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
            // Decoding runs on the IO thread. A failed decode gives null, which the main-thread
            // step applies as it is.
            Drawable drawable = Drawable.createFromPath(PromInfo.buildPromPath(backgroundPath));
            CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.Default;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            TemplatesResultActivity$c$a applyBackground = new TemplatesResultActivity$c$a(activity, drawable, null);
            // Set before withContext so that a later resume goes to the label-1 branch and does
            // not decode the file again.
            this.label = 1;
            if (CoroutineLauncher.withContext(mainDispatcher, applyBackground, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
