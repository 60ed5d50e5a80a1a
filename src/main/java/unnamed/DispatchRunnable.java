/*
 * Packs one of four deferred UI actions into a Runnable, chosen by the action code and applied to
 * target. Code 0 advances an AdsFreeUpgradeProFragment's pager. Code 1 shows a bitmap in the
 * editor's display view. Code 2 hides the gallery's loading spinner once the portrait list has
 * items. Code 3 hides the ToneCurveFragment hint. Any other code does nothing.
 */
package unnamed;

import java.util.Collection;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. target must have the type that branch casts to, or run throws
     * ClassCastException; case 1 is the exception, since it checks for the editor first.
     */
    public final int action;
    public final Object target;

    public DispatchRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /** The editor's form (case 1 with the editor): the applied picture's event it shows. */
    public Object event;

    public DispatchRunnable(int action, Object target, Object event) {
        this(target, action);
        this.event = event;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                AdsFreeUpgradeProFragment adsFreeUpgradeProFragment = (AdsFreeUpgradeProFragment) target;
                // The page index moves forward by one and is clamped to 0..30000. For example,
                // 30000 becomes 30001 and is set back to 30000, and a value that overflows past
                // Integer.MAX_VALUE turns negative and is reset to 0.
                int i = adsFreeUpgradeProFragment.currentPage + 1;
                adsFreeUpgradeProFragment.currentPage = i;
                if (i < 0) {
                    adsFreeUpgradeProFragment.currentPage = 0;
                }
                int i2 = adsFreeUpgradeProFragment.currentPage;
                if (i2 > 30000) {
                    adsFreeUpgradeProFragment.currentPage = 30000;
                }
                AdsFreeUpgradeBinding fragmentBinding = adsFreeUpgradeProFragment.binding;
                if (fragmentBinding != null) {
                    fragmentBinding.pager.setCurrentItem(adsFreeUpgradeProFragment.currentPage);
                    // scheduleAutoScroll is called after each move. A missing binding throws
                    // instead of returning quietly.
                    adsFreeUpgradeProFragment.scheduleAutoScroll();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            }
            case 1:
                if (target instanceof ImageEditNewActivity) {
                    ((ImageEditNewActivity) target).contentBinding.displayView.setBitmap(((ViewEvent.BitmapEvent) event).bitmap);
                    return;
                }
                Intrinsics.e((ScrollLoadHelper) target, "");
                return;
            case 2: {
                GalleryActivity galleryActivity = (GalleryActivity) target;
                GalleryAdapter portraitAdapter = galleryActivity.portraitAdapter;
                Collection currentList = portraitAdapter == null ? null : portraitAdapter.items;
                // The spinner is hidden only when the adapter exists and holds at least one item;
                // a missing or empty list leaves the spinner as it is.
                if (currentList != null && !currentList.isEmpty()) {
                    GalleryLayoutBinding galleryLayoutBinding = galleryActivity.binding;
                    if (galleryLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(galleryLayoutBinding.loadingSpinner, false);
                    return;
                }
                return;
            }
            case 3:
                ViewUtils.setVisible(((ToneCurveFragment) target).hintView, false);
                return;
        }
    }
}
