package unnamed;

import android.os.Build;

/** A short description of the device for logs and error reports. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String describe() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static String getDescription() {
        return describe();
    }
}
