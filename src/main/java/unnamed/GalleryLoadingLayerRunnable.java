package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/** Covers the picker with its loading layer while a picked photo is checked. */
public final class GalleryLoadingLayerRunnable implements Runnable {
    public final GalleryBannerActivity activity;
    public final int kind;

    public GalleryLoadingLayerRunnable(GalleryBannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewUtils.setVisible(activity.binding.loadingLayout, true);
    }
}
