package unnamed;

import android.content.res.Resources;

/** Density conversions against the system display. */
public final class SizeUtils {

    private SizeUtils() {
    }

    /** {@code dp} density-independent pixels in screen pixels, rounded. */
    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
