package unnamed;

import android.view.View;

/** Moves a view below the display cutout (the notch's height as its top margin; see ViewModelBinder). */
public final class NotchAdjuster {
    private NotchAdjuster() {
    }

    public static void applyInset(View view, NotchHelper.NotchInfo notchInfo) {
        ViewModelBinder.applyTopMargin(view, notchInfo);
    }
}
