/*
 * Holds per-app reporting settings: the application context, a key, a sorted settings map, and a
 * label of package name and version built once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.TreeMap;

/**
 * Reporting settings with the package name and version label of the app.
 */
public final class ReportSettings {
    public final String key;
    public final String versionLabel;
    public final Context appContext;
    public final TreeMap settings;
    public String tagPrefix;
    public String sessionTag;

    public ReportSettings(Context appContext, String key) {
        String str;
        // Stores the application context rather than the caller's, so holding these settings does
        // not keep an activity alive.
        this.appContext = appContext.getApplicationContext();
        this.key = key;
        this.settings = new TreeMap<>();
        String name = appContext.getPackageName();
        try {
            // Example: package a.b at version 2.1 gives a.b-2.1; if the package info lookup fails,
            // the error is logged and the label becomes a.b-missing.
            str = name + "-" + PackageInfoProvider.from(appContext).getPackageInfo(0, appContext.getPackageName()).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            int counterValue = Counter.value;
            AdLogger.errorException("Unable to get package version name for reporting", e);
            str = String.valueOf(name).concat("-missing");
        }
        versionLabel = str;
    }
}
