/*
 * Static helpers that return a ViewConfiguration's scaled horizontal and vertical scroll factors,
 * the pixel distance for one unit of scroll. Both platform methods exist from API 26 on.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class ScrollFactors {
    public static float getHorizontalScrollFactor(final ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(final ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
