/*
 * Loads a background drawable from a file path built from val$path, then hands it to
 * SetBackgroundCoroutine on the main dispatcher, which sets it on the activity's backgroundLayout.
 * The file read runs on the dispatcher this coroutine was launched with; the activity launches it
 * on the IO dispatcher. invokeSuspend has two states: label 0 reads the file and starts the
 * main-thread step, and label 1 is the resume after withContext suspended. create copies the
 * captured config, path and activity so that each launch starts again from label 0.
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
        c = "melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity$onCreate$1$2",
        f = "PortraitResultActivity.kt",
        l = {164},
        m = "invokeSuspend"
)
public final class LoadBackgroundCoroutine extends SuspendLambda implements Function2 {
    // 0 before the first run, and 1 once the main-thread step has been started.
    public int label;
    public final PromInfo val$config;
    public final String val$path;
    public final PortraitResultActivity val$activity;

    public LoadBackgroundCoroutine(PromInfo config, String path, PortraitResultActivity activity, Continuation<? super LoadBackgroundCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.val$config = config;
        this.val$path = path;
        this.val$activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);

                String promPath = PromInfo.buildPromPath(this.val$path);
                // Drawable.createFromPath returns null when the file can't be read or decoded.
                // That null is passed on unchanged, and setting a null background removes any
                // existing background.
                Drawable drawable = Drawable.createFromPath(promPath);
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                SetBackgroundCoroutine setBackground = new SetBackgroundCoroutine(this.val$activity, drawable, null);
                // Set before withContext so that a suspended switch resumes in case 1 instead of
                // reading the file again.
                this.label = 1;
                // The view must be changed on the main thread, so the drawable is applied inside
                // withContext on the main dispatcher. This coroutine does not finish until that
                // step completes.
                if (BuildersKt.withContext(mainDispatcher, setBackground, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after the main-thread step. throwOnFailure rethrows any exception that
                // step raised.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        String path = this.val$path;
        PortraitResultActivity activity = this.val$activity;
        // Copies every captured value into a new instance at label 0. The continuation passed in
        // becomes the one that this instance resumes.
        return new LoadBackgroundCoroutine(this.val$config, path, activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LoadBackgroundCoroutine) this.create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
