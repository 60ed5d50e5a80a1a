package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeUnlockActivity;

/** Banner page type 17: the face step of the picked photo; with faces it opens AiAgeUnlockActivity with them. */
@DebugMetadata(
        c = "melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity$showImageEditActivity$1",
        f = "GalleryBannerActivity.kt",
        l = {},
        m = "invokeSuspend"
)
public final class BannerAgeFaceStepCoroutine extends SuspendLambda implements Function2 {
    public final GalleryBannerActivity activity;
    public final MediaFileInfo fileInfo;

    public BannerAgeFaceStepCoroutine(GalleryBannerActivity activity, MediaFileInfo fileInfo,
            Continuation<? super BannerAgeFaceStepCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.fileInfo = fileInfo;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        return ((BannerAgeFaceStepCoroutine) create((Continuation) completionArg, scopeArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new BannerAgeFaceStepCoroutine(this.activity, this.fileInfo, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Bitmap bitmap = BitmapUtils3.loadMediaBitmap(BitmapUtils3.INSTANCE, this.activity, this.fileInfo);
        detectFaces(this.activity, bitmap, new FaceStepLaunchAction(this.activity, bitmap, AiAgeUnlockActivity.class));
        return Unit.INSTANCE;
    }

    /** Detects the faces of the picked photo: onFaces gets them (the loading layer goes), else the picker says it found none. */
    public static void detectFaces(GalleryBannerActivity activity, Bitmap bitmap, kotlin.jvm.functions.Function1 onFaces) {
        FaceStepFailure failure = new FaceStepFailure(activity);
        if (!BitmapUtils3.isBitmapValid(bitmap)) {
            activity.runOnUiThread(() -> failure.invoke(3));
            return;
        }
        kotlin.jvm.functions.Function1<FaceResult, Unit> found = faces -> {
            // the picker is free for the next pick once the feature's page opens
            ViewUtils.setVisible(activity.binding.loadingLayout, false);
            onFaces.invoke(faces);
            return Unit.INSTANCE;
        };
        new FaceModelProcess(activity, 4).detectFaceAsync(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), bitmap, found, failure);
    }
}
