/*
 * Calls LifetimeActivity.processFile with this continuation and waits to be resumed. It has two
 * states: label 0 makes the call, and any other label handles the resume.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import melvorio.photoeditor.cartoon.ui.activity.lifetime.LifetimeActivity;

/** Collects the lifetime page's loaded photo (LifetimeActivity.processFile) in the page's scope. */
public final class LoadPhotoCoroutine extends SuspendLambda implements Function2 {
    public final LifetimeActivity activity;
    public final MediaFileInfo faceInfo;
    public int label;

    public LoadPhotoCoroutine(LifetimeActivity activity, MediaFileInfo faceInfo, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.faceInfo = faceInfo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadPhotoCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new LoadPhotoCoroutine(activity, faceInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so the resume goes to the second branch instead of calling
            // processFile again.
            this.label = 1;
            LifetimeActivity.processFile(activity, faceInfo, this);
            // The suspension is reported without checking what processFile returned, so this
            // coroutine ends only when this continuation is resumed.
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // On resume, a failure from processFile is rethrown; otherwise the coroutine ends with
        // Unit.
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
