package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Log;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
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

    /** The app's version code (PackageInfo), 0 when the package can't be read. */
    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static int getAppVersion(Context context) {
        return getVersionCode(context);
    }

    /** The screen's height in pixels (callers set it against the width), with the status bar or without it. */
    public static int getContentHeight(Context context, boolean withStatusBar) {
        return getScreenHeight(context, withStatusBar);
    }

    public static int getBottomInset(Context context, boolean withStatusBar) {
        return getScreenHeight(context, withStatusBar);
    }

    /** Hides the status bar; the user can swipe it back for a while. */
    public static void hideSystemBars(Activity activity) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(WindowInsetsCompat.Type.statusBars());
    }

    /** Shows or hides the navigation bar. */
    public static void setNavigationBarVisible(Activity activity, boolean visible) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        if (visible) {
            controller.show(WindowInsetsCompat.Type.navigationBars());
        } else {
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            controller.hide(WindowInsetsCompat.Type.navigationBars());
        }
    }

    /** Opens the package's store page: the store app if one answers, else its web page. */
    public static void openAppPage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // no store and no browser on the device
            }
        }
    }

    /**
     * Whether the device keeps this app off the network: no connected network, or data saver
     * restricting the app's background data.
     */
    public static boolean isDeviceRestricted(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            return true;
        }
        return manager.isActiveNetworkMetered()
                && manager.getRestrictBackgroundStatus() == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
