package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;

/** Moves a screen's top views below the display cutout (notch) reported to the screen. */
public final class ViewModelBinder {
    private ViewModelBinder() {
    }

    /** Sets the view's top margin to the notch height when the display has a notch. */
    public static void applyTopMargin(View view, NotchHelper.NotchInfo notchInfo) {
        if (view == null || notchInfo == null || !notchInfo.hasNotch) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = notchInfo.getMaxNotchHeight();
            view.setLayoutParams(params);
        }
    }

    public static void bind(View view, NotchHelper.NotchInfo notchInfo) {
        applyTopMargin(view, notchInfo);
    }

    public static void applyTopMarginToList(List<? extends View> views, NotchHelper.NotchInfo notchInfo) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            applyTopMargin(view, notchInfo);
        }
    }
}
