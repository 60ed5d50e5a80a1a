/*
 * Coroutine body for the gender banner. It loads the picked photo's bitmap and passes it, with an
 * AiGenderLaunchAction, to the age step's detectFaces. The gender page therefore opens only after
 * faces are found, and a failed detection takes the same path as for age and beauty.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/** Banner page type 18: the face step of the picked photo; with faces it opens AiGenderUnlockActivity with them. */
@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity$showImageEditActivity$2",
        f = "GalleryBannerActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BannerGenderFaceStepCoroutine extends SuspendLambda implements Function2 {
    public final GalleryBannerActivity activity;
    public final MediaFileInfo fileInfo;

    public BannerGenderFaceStepCoroutine(GalleryBannerActivity activity, MediaFileInfo fileInfo,
            Continuation<? super BannerGenderFaceStepCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.fileInfo = fileInfo;
    }

    // Each call builds a new instance through create and runs it straight away with Unit.
    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        return ((BannerGenderFaceStepCoroutine) create((Continuation) completionArg, scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    // Ignores value; only the activity and file info carry over to the copy.
    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new BannerGenderFaceStepCoroutine(this.activity, this.fileInfo, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown here, so no bitmap is loaded after one.
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = BitmapUtils3.loadMediaBitmap(BitmapUtils3.INSTANCE, this.activity, this.fileInfo);
        // Unlike the age and beauty steps, the launch goes through AiGenderLaunchAction rather
        // than FaceStepLaunchAction with a target class.
        BannerAgeFaceStepCoroutine.detectFaces(this.activity, bitmap, new AiGenderLaunchAction(this.activity, bitmap));
        return Unit.INSTANCE;
    }
}
