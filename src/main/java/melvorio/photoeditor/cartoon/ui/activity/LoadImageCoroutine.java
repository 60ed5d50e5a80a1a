/*
 * Hands a bitmap to FaceModelProcess.detectFaceAsync for the gallery activity without waiting for
 * the outcome. The call gets the activity's lifecycle scope, the bitmap, a FaceResultCallback
 * built from the activity and the file info, and a TaskDispatcher tied to the activity. The body
 * returns Unit right after that call, so this coroutine ends while any work started by
 * detectFaceAsync goes on apart from it. q copies all three captured values into a new instance
 * for each start.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.FaceModelProcess;
import unnamed.FaceResultCallback;
import unnamed.Function2;
import unnamed.LifecycleScopes;
import unnamed.MediaFileInfo;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.TaskDispatcher;

// GalleryActivity$showImageEditActivity$1$2
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$showImageEditActivity$1$2", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadImageCoroutine extends SuspendLambda implements Function2 {

    public final GalleryActivity activity;
    // Passed unchanged to detectFaceAsync. It is read only once, when the body runs.
    public final Bitmap bitmap;
    // This coroutine does not read it; it only goes into the FaceResultCallback along with the
    // activity.
    public final MediaFileInfo fileInfo;

    public LoadImageCoroutine(GalleryActivity activity, Bitmap bitmap, MediaFileInfo mediaFileInfo, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bitmap = bitmap;
        this.fileInfo = mediaFileInfo;
    }

    @Override
    public final Continuation q(Continuation completion, Object value) {
        return new LoadImageCoroutine(activity, bitmap, fileInfo, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadImageCoroutine) q((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // There is no suspension point, so nothing after this call waits on its result; any
        // outcome arrives through the callback objects.
        new FaceModelProcess(this.activity, 6).detectFaceAsync(LifecycleScopes.getLifecycleScope(this.activity), this.bitmap, new FaceResultCallback(1, this.activity, this.fileInfo), new TaskDispatcher(this.activity, 2));
        return Unit.INSTANCE;
    }
}
