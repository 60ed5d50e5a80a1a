/*
 * Loads the promotion background drawable off the main thread, then applies it through
 * SetBackgroundImageTask on the main dispatcher. It is written as a resumable coroutine body:
 * label records progress, so when withContext suspends, invokeSuspend later resumes at step 1
 * instead of starting over.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.drawable.Drawable;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.MainDispatcherLoader;
import unnamed.PromInfo;
import unnamed.ResultKt;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity$onCreate$1$2",
        f = "AiImageResultActivity.kt",
        l = {143},
        m = "invokeSuspend")
public final class LoadBackgroundImageTask extends SuspendLambda implements BinaryFunction {
    public final AiImageResultActivity activity;
    public final PromInfo $promInfo;
    // 0 before the switch to the main dispatcher and 1 after it; any other value makes
    // invokeSuspend throw.
    public int label;
    public final String $path;

    @Override
    public final Object apply(Object o1, Object o2) {
        CoroutineScope p1 = (CoroutineScope) o1;
        return ((LoadBackgroundImageTask) create((Continuation) o2, p1)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Copies the captured promInfo, path and activity into a new instance with the given
        // completion. The scope argument is not used.
        return new LoadBackgroundImageTask($promInfo, $path, activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                // Drawable.createFromPath returns null when the file cannot be read or decoded.
                // That null is passed on and clears the view's background.
                Drawable drawable = Drawable.createFromPath(
                        PromInfo.buildPromPath(this.$path));
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                kotlinx.coroutines.CoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                SetBackgroundImageTask setBackgroundImageTask = new SetBackgroundImageTask(this.activity,
                        drawable, null);
                // Set before the call, so a suspended run resumes in case 1 rather than loading
                // the file again.
                this.label = 1;
                if (CoroutineLauncher.withContext(mainDispatcher, setBackgroundImageTask, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumption after withContext: only a failure carried in the result is rethrown.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(
                        StringDecoder.decode("",
                                ""));
        }

        return Unit.INSTANCE;
    }

    public LoadBackgroundImageTask(PromInfo promInfo, String path, AiImageResultActivity activity,
            Continuation<? super LoadBackgroundImageTask> completion) {
        super(2,
                (Continuation) completion);
        this.$promInfo = promInfo;
        this.$path = path;
        this.activity = activity;
    }
}
