package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import java.util.Locale;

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

    public static DisplayMetrics getMetrics(Context context) {
        return getDisplayMetrics(context);
    }

    /** The screen's width in pixels (the height too when landscape counts: the larger side). */
    public static int getScreenWidth(Context context, boolean largerSide) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return largerSide ? Math.max(metrics.widthPixels, metrics.heightPixels) : metrics.widthPixels;
    }

    /** The screen's height in pixels, with the status bar or without it. */
    public static int getScreenHeight(Context context, boolean withStatusBar) {
        int height = getDisplayMetrics(context).heightPixels;
        return withStatusBar ? height : height - getStatusBarHeight(context);
    }

    static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    /** The screen's shorter side in pixels. */
    public static int getScreenSize(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /** A tablet: the shorter side is at least 600dp. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isPad(Context context) {
        return isTablet(context);
    }

    /** The app's language code (the key of its localized maps). */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    public static String getLanguageCode(Context context) {
        return getLanguage(context);
    }

    public static String getLanguageKey(Context context) {
        return getLanguage(context);
    }

    public static String i(Context context) {
        return getLanguage(context);
    }

    /** The app's locale as a language tag (en-US). */
    public static String getLocaleKey(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.toLanguageTag();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    public static String stackTraceToString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
