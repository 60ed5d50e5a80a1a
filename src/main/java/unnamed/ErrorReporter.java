package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Error reporting and the share helpers of the result pages: the app's {@link AppUtils} under the
 * other name the code gives it (its members are forwarded), plus the reports and link shares only
 * this name carries.
 */
public final class ErrorReporter {

    private ErrorReporter() {
    }

    /** Records {@code error} with crash reporting. */
    public static void report(Throwable error) {
        CrashReporter.report(error);
    }

    public static void recordException(Throwable error) {
        CrashReporter.record(error);
    }

    public static void recordException2(Throwable error) {
        AppUtils.recordException2(error);
    }

    /** Reports a failed server request: its name, the request, the answer and the details. */
    public static void report(String name, String request, String answer, String detail) {
        AnalyticsLogger.report(name, request, answer, detail);
    }

    public static void reportError(String message) {
        AppUtils.reportError(message);
    }

    public static void reportException(String message) {
        AppUtils.reportException(message);
    }

    public static boolean isRestrictedRegion() {
        return AppUtils.isRestrictedRegion();
    }

    public static boolean isCountryAllowed(ArrayList includedCountries, ArrayList excludedCountries) {
        return AppUtils.isCountryAllowed(includedCountries, excludedCountries);
    }

    public static String getAppPackageName() {
        return AppUtils.getAppPackageName();
    }

    public static void shareFile(Activity activity, String path, String type) {
        AppUtils.shareFile(activity, path, type);
    }

    public static void shareImage(Activity activity, String path, String type) {
        AppUtils.shareFile(activity, path, type);
    }

    public static void shareFileToPackage(Activity activity, String packageName, String path, String type) {
        AppUtils.shareFileToPackage(activity, packageName, path, type);
    }

    /** Shares the link {@code url} as text through the chooser titled {@code title}. */
    public static void shareLink(Activity activity, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        try {
            activity.startActivity(Intent.createChooser(intent, title));
        } catch (Exception e) {
            recordException2(e);
        }
    }

    /** Shares the link {@code url} as text to the app {@code packageName}; the chooser when it is missing. */
    public static void shareToApp(Activity activity, String packageName, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, url);
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            shareLink(activity, url, title);
        }
    }

    /** Copies the link {@code url} to the clipboard under {@code label}. */
    public static void copyLink(Activity activity, String url, String label) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(label, url));
        }
    }
}
