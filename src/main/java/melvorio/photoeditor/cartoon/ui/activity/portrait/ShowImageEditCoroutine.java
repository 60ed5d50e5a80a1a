/*
 * Main-dispatcher step of AiPortraitActivity.showImageEditActivity, which gives it the bitmap
 * loaded on the IO dispatcher. An invalid bitmap shows the confirm dialog and hides the progress
 * panel. A valid one is passed to face detection within the activity's lifecycle scope, and the
 * results go to FaceDetectedCallback and FragmentCallback.
 */
package melvorio.photoeditor.cartoon.ui.activity.portrait;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import unnamed.BinaryFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.FaceDetectedCallback;
import unnamed.FaceModelProcess;
import unnamed.FragmentCallback;
import unnamed.ImageUtils;
import unnamed.LifecycleScopes;
import unnamed.MediaFileInfo;
import unnamed.ResultKt;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewUtils;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity$showImageEditActivity$2$1", f = "AiPortraitActivity.kt", l = {}, m = "invokeSuspend")
public final class ShowImageEditCoroutine extends SuspendLambda implements BinaryFunction {
    public final AiPortraitActivity activity;
    public final Bitmap bitmap;
    public final MediaFileInfo mediaFile;

    public ShowImageEditCoroutine(AiPortraitActivity activity, Bitmap bitmap, MediaFileInfo mediaFile,
            Continuation<? super ShowImageEditCoroutine> nv) {
        super(2, (Continuation) nv);
        this.activity = activity;
        this.bitmap = bitmap;
        this.mediaFile = mediaFile;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        kotlinx.coroutines.CoroutineScope var3 = (kotlinx.coroutines.CoroutineScope) var1;
        return ((ShowImageEditCoroutine) create((Continuation) var2, var3))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object value) {
        Bitmap var3 = this.bitmap;
        MediaFileInfo var4 = this.mediaFile;
        // The bitmap and media file pass unchanged to the fresh instance that actually runs.
        return new ShowImageEditCoroutine(this.activity, var3, var4, nv);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        AiPortraitActivity activity = this.activity;
        Bitmap bitmap = this.bitmap;
        // On an invalid bitmap the progress panel is hidden here, which lets the busy-gated entry
        // points in the activity accept a new photo.
        if (!ImageUtils.isBitmapValid(bitmap)) {
            activity.getResources().getString(2131886154);
            activity.showConfirmDialog();
            ViewUtils.setVisible(activity.binding.progressPanel, false);
        } else {
            // The scope ties detection to the activity's lifecycle, and the callbacks receive the
            // bitmap and media file for the next step.
            FaceModelProcess detector = new FaceModelProcess(activity, 4);
            LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
            detector.detectFaceAsync(scope, bitmap, new FaceDetectedCallback(activity, bitmap, this.mediaFile),
                    new FragmentCallback(activity, 0));
        }

        return Unit.INSTANCE;
    }
}
