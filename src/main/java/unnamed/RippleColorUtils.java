package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

/**
 * Class which contains helper methods for working with ripples.
 **/
public final class RippleColorUtils {
    public static final String TAG = RippleColorUtils.class.getSimpleName();

    /**
     * Returns the given color list, or a transparent one if it is null. On API 27 and below logs a
     * warning if the default color is transparent while the enabled-pressed color is not.
     */
    public static ColorStateList sanitize(/* @Nullable */ ColorStateList color) {
        if (color != null) {
            if ((Build.VERSION.SDK_INT <= 27)
                    && (Color.alpha(color.getDefaultColor()) == 0)
                    && (Color.alpha(color.getColorForState(ENABLED_PRESSED_STATE, Color.TRANSPARENT))
                    != 0)) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }

            return color;
        }

        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE = {
            android.R.attr.state_selected, android.R.attr.state_pressed
    };
    public static final int[] ENABLED_PRESSED_STATE = {
            android.R.attr.state_enabled, android.R.attr.state_pressed
    };

    /**
     * Returns whether the states contain enabled and at least one of focused, pressed or hovered.
     *
     * @param states          View states
     */
    public static boolean isEnabledAndInteractive(int[] states) {
        boolean enabled = false;
        boolean interactive = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                interactive = true;
            }
        }
        return enabled && interactive;
    }
}
