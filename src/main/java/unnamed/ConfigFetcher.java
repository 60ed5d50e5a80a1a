package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Finds where the app was installed from (the store that installed it, or none for a side load),
 * once per install: the callback stores the answer as the "bu" flag.
 */
public final class ConfigFetcher {

    /** Receives the install source: 1 installed by a store, 0 not. */
    public interface Callback {
        void onFetched(int flag);
    }

    private final Context context;

    public ConfigFetcher(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The package that installed the app, or null. */
    public String installerPackage() {
        PackageManager pm = context.getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                return pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            return pm.getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    public void fetch(Callback callback) {
        String installer = installerPackage();
        callback.onFetched(installer == null || installer.isEmpty() ? 0 : 1);
    }
}
