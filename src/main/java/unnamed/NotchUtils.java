/*
 * Pushes views below a display notch by setting their top margin to the notch height. fitNotch,
 * applyNotch and adjustForNotch behave the same: each turns the notch info into a height and
 * applies it to one view. applyTopInset applies a height already known to every view in a list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Moves top-bar views below a display notch (the notch height becomes their top margin). */
public final class NotchUtils {
    private NotchUtils() {
    }

    public static void fitNotch(View view, NotchHelper.NotchInfo info) {
        applyTopMargin(view, heightOf(info));
    }

    public static void applyNotch(View view, NotchHelper.NotchInfo info) {
        applyTopMargin(view, heightOf(info));
    }

    public static void adjustForNotch(View view, NotchHelper.NotchInfo info) {
        applyTopMargin(view, heightOf(info));
    }

    /**
     * The list itself must not be null; null entries are skipped by applyTopMargin.
     */
    public static void applyTopInset(int notchHeight, List<? extends View> views) {
        for (View view : views) {
            applyTopMargin(view, notchHeight);
        }
    }

    private static int heightOf(NotchHelper.NotchInfo info) {
        // No info or no notch gives 0, which applyTopMargin treats as nothing to do, so an
        // existing margin is kept.
        return info == null || !info.hasNotch ? 0 : info.getMaxNotchHeight();
    }

    private static void applyTopMargin(View view, int height) {
        // A zero or negative height changes nothing, so a view is never reset to a zero margin
        // here.
        if (view == null || height <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only views whose layout params carry margins are changed; others are left as they are.
        // The margin is replaced, not added to, and setLayoutParams makes the view lay out again.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = height;
            view.setLayoutParams(params);
        }
    }
}
