package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Screen density conversions. */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** Converts dp to pixels, rounded to the nearest whole pixel. */
    public static int a(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static int dpToPx(Context context, float dp) {
        return a(context, dp);
    }
}
