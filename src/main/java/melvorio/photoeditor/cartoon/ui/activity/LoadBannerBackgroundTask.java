/*
 * Decodes the promotion banner background on the IO dispatcher and applies it on the main
 * dispatcher. ImageResultActivity launches it with a path that may carry a tablet prefix.
 * invokeSuspend passes that path through PromInfo.buildPromPath, decodes a drawable, then switches
 * to the main dispatcher with withContext so ShowBannerBackgroundTask can set it as the pro button
 * background.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;

import unnamed.BinaryFunction;
import unnamed.CoroutineContinuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineState;
import unnamed.DebugMetadata;
import unnamed.MainDispatchers;
import unnamed.PromInfo;
import unnamed.ResultChecks;
import unnamed.StringDecoder;
import unnamed.SuspendBlock;
import unnamed.TaskScope;
import unnamed.UnitResult;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity$onCreate$2$2", f = "ImageResultActivity.kt", l = 200, m = "invokeSuspend")
public final class LoadBannerBackgroundTask extends SuspendBlock implements BinaryFunction {
    public int label;
    public final PromInfo promInfo;
    /**
     * Already includes the optional tablet prefix chosen in onCreate, and is passed to
     * buildPromPath before decoding.
     */
    public final String backgroundPath;
    public final ImageResultActivity activity;

    public LoadBannerBackgroundTask(PromInfo promInfo, String backgroundPath, ImageResultActivity activity, CoroutineContinuation<? super LoadBannerBackgroundTask> continuation) {
        super(2, (CoroutineContinuation) continuation);
        this.promInfo = promInfo;
        this.backgroundPath = backgroundPath;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        TaskScope taskScope = (TaskScope) first;
        return ((LoadBannerBackgroundTask) create((CoroutineContinuation) second, taskScope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        String path = backgroundPath;
        ImageResultActivity owner = activity;
        return new LoadBannerBackgroundTask(promInfo, path, owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineState.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            // A path that cannot be decoded yields null from Drawable.createFromPath, and
            // ShowBannerBackgroundTask then sets a null background.
            Drawable drawable = Drawable.createFromPath(PromInfo.buildPromPath(backgroundPath));
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
            kotlinx.coroutines.CoroutineDispatcher mainDispatcher = MainDispatchers.MAIN;
            ShowBannerBackgroundTask showTask = new ShowBannerBackgroundTask(activity, drawable, null);
            // Setting label 1 first means the resumed call only checks the result of the
            // main-dispatcher block. Labels other than 0 and 1 are rejected.
            this.label = 1;
            if (CoroutineLauncher.withContext(mainDispatcher, showTask, this) == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }
}
