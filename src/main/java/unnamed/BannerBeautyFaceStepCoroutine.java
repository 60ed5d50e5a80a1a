/*
 * Coroutine body that loads the bitmap of the photo picked on the banner picker and runs face
 * detection on it. With faces found, FaceStepLaunchAction opens AiBeautyUnlockActivity. The age
 * step's detectFaces does the detection, so the loading layer, failure handling and lifecycle
 * scope are the same as for the age and gender steps; only the launch action differs.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyUnlockActivity;

/** Banner page type 19: the face step of the picked photo; with faces it opens AiBeautyUnlockActivity with them. */
@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity$showImageEditActivity$3",
        f = "GalleryBannerActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BannerBeautyFaceStepCoroutine extends SuspendLambda implements Function2 {
    public final GalleryBannerActivity activity;
    public final MediaFileInfo fileInfo;

    public BannerBeautyFaceStepCoroutine(GalleryBannerActivity activity, MediaFileInfo fileInfo,
            Continuation<? super BannerBeautyFaceStepCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.fileInfo = fileInfo;
    }

    // Makes a fresh instance through create for each call and runs it at once with Unit, so no
    // state carries from one run to the next.
    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        return ((BannerBeautyFaceStepCoroutine) create((Continuation) completionArg, scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    // The value argument is ignored; the new copy keeps only the activity and the file info.
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new BannerBeautyFaceStepCoroutine(this.activity, this.fileInfo, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any loading starts.
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = BitmapUtils3.loadMediaBitmap(BitmapUtils3.INSTANCE, this.activity, this.fileInfo);
        // An invalid bitmap never reaches the face model; detectFaces reports the failure on the
        // UI thread instead.
        BannerAgeFaceStepCoroutine.detectFaces(this.activity, bitmap, new FaceStepLaunchAction(this.activity, bitmap, AiBeautyUnlockActivity.class));
        return Unit.INSTANCE;
    }
}
