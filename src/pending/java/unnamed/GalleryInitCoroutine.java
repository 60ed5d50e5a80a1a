/*
 * Outer coroutine of the gallery screen's data setup, which ties the work in GalleryInitScope to
 * the activity's lifecycle. repeatOnLifecycle runs a fresh GalleryInitScope each time the activity
 * reaches STARTED and cancels it when the activity drops below STARTED. This keeps that work from
 * running while the screen is in the background.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$initData$1", f = "GalleryActivity.kt", l = 292, m = "invokeSuspend")
public final class GalleryInitCoroutine extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 before repeatOnLifecycle is entered, 1 after.
     */
    public int label;
    public final GalleryActivity activity;

    public GalleryInitCoroutine(GalleryActivity galleryActivity, Continuation<? super GalleryInitCoroutine> continuation) {
        super(2, continuation);
        this.activity = galleryActivity;
    }

    @Override
    public final Object apply(Object value, Object completion) {
        return ((GalleryInitCoroutine) this.create((Continuation) completion, (CoroutineScope2) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new GalleryInitCoroutine(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
        } else {
            ResultKt.throwOnFailure(result);
            Lifecycle.State state = Lifecycle.State.STARTED;
            // The continuation is null because repeatOnLifecycle starts the block itself each
            // STARTED period, and the block then gets its scope and completion through create.
            GalleryInitScope initScope = new GalleryInitScope(this.activity, null);
            // Stored before the call so that, when repeatOnLifecycle returns after the lifecycle
            // is destroyed, this body resumes only to check for a failure and finish with Unit.
            this.label = 1;
            if (RepeatOnLifecycleKt.repeatOnLifecycle(this.activity, state, initScope, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
