/*
 * While the gallery activity is still alive, asks it to request storage permission, passing an
 * ActivityTaskSupplier built from the activity to requestStoragePermission. The body does not
 * suspend. If the activity is finishing or destroyed, it does nothing and returns Unit. q copies
 * the activity into each new instance.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.ActivityTaskSupplier;
import unnamed.Continuation;
import unnamed.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.Function2;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

// GalleryActivity$processTakePhotoResult$2$1$1
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$processTakePhotoResult$2$1$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class TakePhotoFinishCoroutine extends SuspendLambda implements Function2 {

    // Used both for the liveness check and as the target of the permission request.
    public final GalleryActivity activity;

    public TakePhotoFinishCoroutine(GalleryActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new TakePhotoFinishCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TakePhotoFinishCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The permission request is skipped when the activity is going away, so a supplier is
        // built only for a live activity.
        if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            ActivityTaskSupplier supplier = new ActivityTaskSupplier(this.activity, 6);
            String tag = GalleryActivity.logTag;
            this.activity.requestStoragePermission(supplier);
        }
        return Unit.INSTANCE;
    }
}
