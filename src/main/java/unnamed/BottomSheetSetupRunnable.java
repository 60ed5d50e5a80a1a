/*
 * Sizes the portrait page's photo bottom sheet so it peeks over exactly the space below the spacer
 * view, then puts the sheet in its collapsed state.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior1;

/** Once the portrait page is laid out: the photo sheet peeks above the header's bottom and starts collapsed. */
public final class BottomSheetSetupRunnable implements Runnable {
    public final int kind;
    public final AiPortraitActivity activity;
    public final CustomBottomSheetBehavior1 behavior;

    public BottomSheetSetupRunnable(int kind, AiPortraitActivity activity, CustomBottomSheetBehavior1 behavior) {
        this.kind = kind;
        this.activity = activity;
        this.behavior = behavior;
    }

    @Override
    public void run() {
        // Heights are read when the runnable runs, not when it is built, because views report 0
        // until layout has measured them.
        int rootHeight = activity.binding.root.getHeight();
        int spacerBottom = activity.binding.spacer.getBottom();
        // For example, a root 2000 px high with the spacer's bottom at 1400 gives a 600 px peek; a
        // spacer below the root's bottom would give a negative value, so it is clamped to 0.
        behavior.setPeekHeight(Math.max(0, rootHeight - spacerBottom));
        behavior.setState(CustomBottomSheetBehavior1.STATE_COLLAPSED);
    }
}
