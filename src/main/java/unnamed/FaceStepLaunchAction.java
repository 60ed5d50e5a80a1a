package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.ArrayList;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/**
 * The banner picker's face step for age and beauty, as {@link AiGenderLaunchAction} does it for
 * gender: the faces found, the photo saved to the cache and the picker's two values go to the
 * feature's unlock page.
 */
public final class FaceStepLaunchAction implements Function1 {
    public final GalleryBannerActivity activity;
    public final Bitmap bitmap;
    public final Class<?> unlockPage;

    public FaceStepLaunchAction(GalleryBannerActivity activity, Bitmap bitmap, Class<?> unlockPage) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.unlockPage = unlockPage;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList<OneFaceInfoWrapper> data = new ArrayList<>();
        for (DetectedFace face : ((DetectionResult) obj).faces) {
            data.add(new OneFaceInfoWrapper(face.toMutable(data.size())));
        }
        Intent intent = new Intent(activity, unlockPage);
        intent.putParcelableArrayListExtra(StringDecoder.decode("", ""), data);
        intent.putExtra(StringDecoder.decode("", ""), GalleryBannerActivity.saveBitmapToCache(activity, bitmap));
        intent.putExtra(StringDecoder.decode("", ""), (String) activity.lazyPermissionLauncher.getValue());
        intent.putExtra(StringDecoder.decode("", ""), ((Number) activity.lazyViewModel.getValue()).intValue());
        activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
