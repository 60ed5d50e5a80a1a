/*
 * Reports whether the device runs Android 11 (API level R) or newer.
 */
package unnamed;

import android.os.Build;

public final class BuildVersionUtil {
    public static boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
