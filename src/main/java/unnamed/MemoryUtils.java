/*
 * Reports memory figures in megabytes. The heap limit, current heap size and free heap come from
 * Runtime, and device RAM comes from ActivityManager. logMemory joins the three heap figures into
 * one log line, and the get methods only delegate.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryUtils {
    public static float maxMemoryMb() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        // A zero limit is reported as 256 MB instead.
        if (maxMemory == 0) return 256;
        // Example: 536870912 bytes / 1024 / 1024 = 512.0.
        return (float) maxMemory / 1024.0f / 1024.0f;
    }

    public static float totalMemoryMb() {
        return (float) Runtime.getRuntime().totalMemory() / 1024.0f / 1024.0f;
    }

    public static float freeMemoryMb() {
        return (float) Runtime.getRuntime().freeMemory() / 1024.0f / 1024.0f;
    }

    public static void logMemory(String message) {
        final String TAG = "";
        StringBuilder sb = new StringBuilder();
        sb.append(message);
        sb.append(" MaxMemory:");
        sb.append(maxMemoryMb());
        sb.append(",TotalMemory:");
        sb.append(totalMemoryMb());
        sb.append(",FreeMemory:");
        sb.append(freeMemoryMb());
        Logger2.log(TAG, sb.toString());
    }

    public static long totalRamMb(Context ctx) {
        // Returned as 1024 MB if the system lookup throws.
        long total = 1024;
        try {
            ActivityManager.MemoryInfo result = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(result);
            Logger2.log("total ram\uff1a", (result.totalMem / 1024 / 1024) + "M");
            // Integer division truncates: 3900000000 bytes gives 3808593 KB, then 3719 MB.
            return result.totalMem / 1024 / 1024;
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return total;
    }

    /** The app's heap size now, in MB (the editor logs it when it opens). */
    public static float getTotalMemory() {
        return totalMemoryMb();
    }

    /** The free part of the app's heap, in MB. */
    public static float getFreeMemory() {
        return freeMemoryMb();
    }

    /** The device's RAM, in MB. */
    public static long getDeviceTotalMemory(Context ctx) {
        return totalRamMb(ctx);
    }
}
