/*
 * Runs the video result page's view setup as a coroutine: it awaits an async SaveVideoCoroutine on
 * the scope it was created with. A Success result then runs ShowLoadingCoroutine on the IO
 * dispatcher, and a Failure runs a NoOpCoroutine there instead. The label field records which
 * suspension point a resume continues from; invoke builds a fresh instance through create and
 * starts it with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity$initView$2", f = "VideoResultActivity.kt", l = {130, 132, 138}, m = "invokeSuspend")
public final class VideoResultInitCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;
    public Object scope;
    public final VideoResultActivity activity;

    // The 2 passed to super is the lambda's arity, scope plus continuation.
    public VideoResultInitCoroutine(VideoResultActivity videoResultActivity, Continuation<? super VideoResultInitCoroutine> continuation) {
        super(2, continuation);
        this.activity = videoResultActivity;
    }

    // The scope must be copied here, since invokeSuspend reads this.scope to launch the save; each
    // invoke gets its own instance, so labels of separate runs stay apart.
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        VideoResultInitCoroutine initViewCoroutine2 = new VideoResultInitCoroutine(this.activity, continuation);
        initViewCoroutine2.scope = value;
        return initViewCoroutine2;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
        return ((VideoResultInitCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first run; 1 resumes with the awaited save result and falls through to
        // the branch on it; 2 and 3 resume after a withContext call and only finish.
        int label = this.label;
        VideoResultActivity activity = this.activity;
        if (label != 0) {
            if (label != 1) {
                if (label != 2 && label != 3) {
                    throw new IllegalStateException(StringDecoder.decode("", ""));
                }
                ResultChecks.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            unnamed.JobHandle deferred = CoroutineLauncher.async((kotlinx.coroutines.CoroutineScope) this.scope, null, new SaveVideoCoroutine(activity, null), 3);
            this.label = 1;
            // await returns either the result at once or the suspended marker, in which case the
            // coroutine is resumed later with label 1 and obj holding the result.
            obj = deferred.await(this);
            if (obj == suspended) {
                return suspended;
            }
        }
        // A result that is neither Success nor Failure, null included, skips both branches and
        // finishes with Unit.
        SaveResult saveResult = (SaveResult) obj;
        if (saveResult instanceof SaveResult.Success) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            ShowLoadingCoroutine showLoadingCoroutine = new ShowLoadingCoroutine(activity, null);
            this.label = 2;
            if (CoroutineLauncher.withContext(dispatcher, showLoadingCoroutine, this) == suspended) {
                return suspended;
            }
        } else if (saveResult instanceof SaveResult.Failure) {
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            NoOpCoroutine noOpCoroutine = new NoOpCoroutine(2, null);
            this.label = 3;
            if (CoroutineLauncher.withContext(dispatcher, noOpCoroutine, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
