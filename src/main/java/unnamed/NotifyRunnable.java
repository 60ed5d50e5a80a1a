package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/** A picked photo can't be used: the loading layer goes and the picker says so. */
public final class NotifyRunnable implements Runnable {
    public final GalleryBannerActivity activity;
    public final int kind;

    public NotifyRunnable(GalleryBannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ViewUtils.setVisible(activity.binding.loadingLayout, false);
        ErrorReporter.reportError(activity.getString(2131886601));
    }
}
