package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Checks of the ad code: whether Google Play services are installed. */
public final class ChannelFactory {
    private ChannelFactory() {
    }

    public static boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
