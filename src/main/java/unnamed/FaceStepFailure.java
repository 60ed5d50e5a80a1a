package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/** The banner picker's face step found no face (an error code): the loading layer goes and the picker says so. */
public final class FaceStepFailure implements Function1 {
    public final GalleryBannerActivity activity;

    public FaceStepFailure(GalleryBannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object code) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return Unit.INSTANCE;
        }
        ViewUtils.setVisible(activity.binding.loadingLayout, false);
        ToastManager.enqueueMessage(activity.getString(2131886154));
        return Unit.INSTANCE;
    }
}
