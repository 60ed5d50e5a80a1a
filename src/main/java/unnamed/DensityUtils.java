package unnamed;

import android.content.Context;

/** Missing class, written from its callers: DensityUtil under another name (sizes in pixels, layout direction, language). */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    public static boolean isRtl(Context context) {
        return DensityUtil.isRtl(context);
    }

    public static String getLanguage(Context context) {
        return DensityUtil.getLanguage(context);
    }

    /** The screen's density in dots per inch. */
    public static int getDensity(Context context) {
        return DensityUtil.getDensityDpi(context);
    }

    /** The pixels of dp density-independent pixels (the pages' name of dpToPx). */
    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
