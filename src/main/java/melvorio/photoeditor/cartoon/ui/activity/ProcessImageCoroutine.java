/*
 * Reads the image file named by the promo config's watermark label and shows it in the activity's
 * promoImage. The read runs on the dispatcher this coroutine was launched with; the activity uses
 * the IO dispatcher. withContext then runs SetImageCoroutine on the main dispatcher to make the
 * view visible and set the image. label is 0 before the read and 1 after resuming from the
 * main-thread step. create copies the config and activity so that each launch starts again from 0.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;

import unnamed.PromInfo;
import unnamed.BuildersKt;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.MainDispatcherLoader;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$onCreate$1$1",
        f = "PortraitResultActivity.kt",
        l = {154},
        m = "invokeSuspend"
)
public final class ProcessImageCoroutine extends SuspendLambda implements Function2 {
    // 0 before the file is read, and 1 once the main-thread step has been started.
    public int label;
    public final PromInfo val$config;
    public final PortraitResultActivity val$activity;

    public ProcessImageCoroutine(PromInfo config, PortraitResultActivity activity, Continuation<? super ProcessImageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.val$config = config;
        this.val$activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                PromInfo config = this.val$config;
                // The activity launches this coroutine only when this label is non-empty, so
                // buildPromPath always gets a non-empty value.
                String label = config.resultRemoveAdsWatermarkLabel;
                String promPath = PromInfo.buildPromPath(label);
                // createFromPath returns null for a file it can't read or decode. promoImage is
                // still made visible, just with no drawable set.
                Drawable drawable = Drawable.createFromPath(promPath);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                SetImageCoroutine setImage = new SetImageCoroutine(this.val$activity, drawable, null);
                // Set before withContext so that a suspended switch resumes in case 1 instead of
                // reading the file again.
                this.label = 1;
                // The view is touched only on the main thread, inside withContext, and this
                // coroutine waits for that step to finish.
                if (BuildersKt.withContext(mainDispatcher, setImage, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the main-thread step. throwOnFailure rethrows any exception that
                // step raised.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label is a state this coroutine can never reach.
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies the captured config and activity into a new instance that starts at label 0.
        return new ProcessImageCoroutine(this.val$config, this.val$activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ProcessImageCoroutine) this.create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
