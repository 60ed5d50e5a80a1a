/*
 * Turns a face-detection result into the launch of AiGenderUnlockActivity. For each detected face
 * it adds a wrapped, indexed copy to one list and an integer computed from the bitmap and that
 * face's landmarks to a second list. It then saves the bitmap once and puts both lists, the
 * returned string and two lazily held values of the launching activity into the intent.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.ArrayList;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderUnlockActivity;

public final class AiGenderLaunchAction implements Function1 {
    public final GalleryBannerActivity this$0;
    public final Bitmap $bitmap;

    public AiGenderLaunchAction(GalleryBannerActivity galleryBannerActivity, Bitmap bitmap) {
        this.this$0 = galleryBannerActivity;
        this.$bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object obj) {
        DetectionResult result = (DetectionResult) obj;
        ArrayList<OneFaceInfoWrapper> data = new ArrayList<>();
        ArrayList<Integer> countList = new ArrayList<>();
        DetectedFace[] faceInfoBeanArr = result.faces;
        GalleryBannerActivity galleryBannerActivity = this.this$0;
        Bitmap bitmap = this.$bitmap;
        for (DetectedFace faceInfoBean : faceInfoBeanArr) {
            // data.size() before the add is this face's zero-based index, so the first face gets 0
            // and the second gets 1. This keeps data and countList parallel: entry i in each list
            // belongs to face i.
            data.add(new OneFaceInfoWrapper(faceInfoBean.toMutable(data.size())));
            float[] fArr = faceInfoBean.landmarks;
            Intrinsics.checkNotNullExpressionValue(fArr, StringDecoder.c("", ""));
            // The landmark array is checked for null before it is passed on, so a face without
            // landmarks fails here instead of inside the callee.
            countList.add(Integer.valueOf(CrashlyticsUtils.isFaceDetected(galleryBannerActivity, bitmap, fArr)));
        }
        // The bitmap is saved once after the loop, even when the faces array is empty. The
        // returned string is what the intent carries in place of the bitmap.
        String saveBitmapToCache = GalleryBannerActivity.saveBitmapToCache(galleryBannerActivity, bitmap);
        Intent intent = new Intent(galleryBannerActivity, AiGenderUnlockActivity.class);
        intent.putParcelableArrayListExtra(StringDecoder.c("", ""), data);
        intent.putIntegerArrayListExtra(StringDecoder.c("", ""), countList);
        intent.putExtra(StringDecoder.c("", ""), saveBitmapToCache);
        // Reading getValue() forces each lazy holder to produce its value. The first value is cast
        // to Number and the second to String, so a holder of another type throws
        // ClassCastException here.
        intent.putExtra(StringDecoder.c("", ""), ((Number) galleryBannerActivity.lazyViewModel.getValue()).intValue());
        intent.putExtra(StringDecoder.c("", ""), (String) galleryBannerActivity.lazyPermissionLauncher.getValue());
        galleryBannerActivity.startActivity(intent);
        // Returning Unit.INSTANCE meets the Function1 contract for a callback that has no result.
        return Unit.INSTANCE;
    }
}
