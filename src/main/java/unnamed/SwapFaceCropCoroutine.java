/*
 * Runs face detection for the crop page as a two-step coroutine. At label 0 it calls
 * SwapFaceCropActivity.detectFaceData on the activity's bitmap and returns the suspension marker
 * if that call suspends. On resumption at label 1 it takes the delivered result. A
 * FaceDetectResult then goes to handleFaceResult; any other value is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;

/** Finds the faces in the crop page's photo, then hands the answer to the page. */
public final class SwapFaceCropCoroutine extends SuspendLambda implements Function2 {
    public final SwapFaceCropActivity activity;
    public int label;

    public SwapFaceCropCoroutine(SwapFaceCropActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object apply(Object scope, Object completion) {
        // A fresh instance is made for each call, so its label starts at 0 and the run begins at
        // the detection step.
        return ((SwapFaceCropCoroutine) this.create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SwapFaceCropCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resumption after suspension enters case 1 instead
                // of detecting again.
                this.label = 1;
                result = SwapFaceCropActivity.detectFaceData(activity, activity.bitmap, new PassThroughFrame(this));
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        if (result instanceof FaceDetectResult) {
            SwapFaceCropActivity.handleFaceResult(activity, (FaceDetectResult) result);
        }
        return Unit.INSTANCE;
    }

    /** Passes the detection's answer on to the coroutine that waits for it. */
    static final class PassThroughFrame extends ContinuationImpl {
        /**
         * Wraps this coroutine as its completion, so detectFaceData resumes it through this frame.
         */
        PassThroughFrame(Continuation completion) {
            super(completion);
        }

        @Override
        public Object s(Object result) {
            return result;
        }
    }
}
