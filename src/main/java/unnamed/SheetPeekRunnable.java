package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior1;

/**
 * Once the picker screen is laid out, lets its photo sheet peek up to the anchor view (below the
 * banner).
 */
public final class SheetPeekRunnable implements Runnable {
    public final int kind;
    public final GalleryBannerActivity activity;
    public final CustomBottomSheetBehavior1<?> behavior;

    public SheetPeekRunnable(int kind, GalleryBannerActivity activity, CustomBottomSheetBehavior1<?> behavior) {
        this.kind = kind;
        this.activity = activity;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        View root = activity.binding.getRoot();
        View anchor = activity.binding.sheetAnchor;
        behavior.updatePeekHeight(root.getHeight() - anchor.getBottom());
    }
}
