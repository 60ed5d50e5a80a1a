package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;
import melvorio.photoeditor.cartoon.utils.CustomBottomSheetBehavior1;

/** Without media access the portrait page opens its photo sheet so the user sees the access request. */
public final class BottomSheetShowRunnable implements Runnable {
    public final int kind;
    public final CustomBottomSheetBehavior1 behavior;
    public final AiPortraitActivity activity;

    public BottomSheetShowRunnable(int kind, CustomBottomSheetBehavior1 behavior, AiPortraitActivity activity) {
        this.kind = kind;
        this.behavior = behavior;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            behavior.setState(CustomBottomSheetBehavior1.STATE_EXPANDED);
        }
    }
}
