package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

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

    public static int dp2px(Context context, float dp) {
        return a(context, dp);
    }

    public static int dp(Context context, float dp) {
        return a(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return a(context, dp);
    }

    public static int dpToPixel(Context context, float dp) {
        return a(context, dp);
    }

    public static int dpToPxInt(Context context, float dp) {
        return a(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return a(context, dp);
    }

    /** Converts dp to pixels without rounding. */
    public static float dpToPxFloat(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Converts sp (scaled by the user's font size) to pixels. */
    public static int spToPx(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()));
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float getDensity(Context context) {
        return getDisplayMetrics(context).density;
    }

    public static int getDensityDpi(Context context) {
        return getDisplayMetrics(context).densityDpi;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
