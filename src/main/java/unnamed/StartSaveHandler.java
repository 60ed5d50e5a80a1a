package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageResultViewModel;

/** Once the save path is made (off the main thread), the older result page saves its image there. */
public final class StartSaveHandler implements Function1 {
    public final Bitmap bitmap;
    public final ImageResultActivity activity;

    public StartSaveHandler(Bitmap bitmap, ImageResultActivity activity) {
        this.bitmap = bitmap;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object cause) {
        if (cause == null && activity.resultPath != null && !activity.isFinishing()) {
            ImageResultViewModel.launchSave(activity.getImageViewModel(), bitmap, activity.resultPath, false, 16);
        }
        return Unit.INSTANCE;
    }
}
