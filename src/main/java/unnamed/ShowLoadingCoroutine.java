/*
 * Suspending block that shows the activity's loading view, waits 3000 through
 * CoroutineUtilsKt.delay and then hides the view. invokeSuspend is split by label. On the first
 * call it shows the view, sets label 1 and suspends on the delay. When resumed with label 1 it
 * falls through to hide the view, reading the binding again after the wait.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.VideoResultActivity$initView$2$1", f = "VideoResultActivity.kt", l = 134, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * 0 means the view has not been shown yet and 1 means the delay has been started; any other
     * value throws.
     */
    public int label;
    public final VideoResultActivity activity;

    public ShowLoadingCoroutine(VideoResultActivity videoResultActivity, Continuation<? super ShowLoadingCoroutine> continuation) {
        super(2, continuation);
        this.activity = videoResultActivity;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) value;
        return ((ShowLoadingCoroutine) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ShowLoadingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        VideoResultActivity videoResultActivity = this.activity;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultChecks.throwOnFailure(obj);
        } else {
            ResultChecks.throwOnFailure(obj);
            VideoResultBinding binding = videoResultActivity.binding;
            // A null binding ends in an exception on this path and on the later one, so the
            // loading view is never touched without a binding.
            if (binding == null) {
                Preconditions.throwUninitializedPropertyAccess(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding.loadingView, true);
            // Set before the delay so that the resume runs the hide step instead of showing the
            // view and waiting again.
            this.label = 1;
            if (CoroutineUtilsKt.delay(3000L, this) == suspended) {
                return suspended;
            }
        }
        // If delay returns without suspending, control reaches this point in the same call, so the
        // view is hidden without a resume.
        VideoResultBinding binding2 = videoResultActivity.binding;
        if (binding2 == null) {
            Preconditions.throwUninitializedPropertyAccess(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setVisible(binding2.loadingView, false);
        return Unit.INSTANCE;
    }
}
