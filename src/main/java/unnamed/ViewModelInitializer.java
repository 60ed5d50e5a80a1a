package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/** The feature number the picker was opened with (an int extra of its intent, 0 when absent). */
public final class ViewModelInitializer implements Function0<Integer> {
    public final GalleryBannerActivity activity;
    public final int kind;

    public ViewModelInitializer(GalleryBannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        return activity.getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
    }
}
