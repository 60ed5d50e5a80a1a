package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Memory figures of the process and the device, in megabytes. */
public final class MemoryInfo {

    private static final long MB = 1024L * 1024L;

    private MemoryInfo() {
    }

    /** Heap the process may grow to. */
    public static long totalMemory() {
        return Runtime.getRuntime().maxMemory() / MB;
    }

    public static long getTotalMemory() {
        return totalMemory();
    }

    /** Heap the process may still use. */
    public static long getAvailableMemory() {
        Runtime runtime = Runtime.getRuntime();
        return (runtime.maxMemory() - runtime.totalMemory() + runtime.freeMemory()) / MB;
    }

    public static String memoryUnit() {
        return "MB";
    }

    /** Total memory of the device. */
    public static long deviceTotalMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0L;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem / MB;
    }

    public static long getDeviceMemory(Context context) {
        return deviceTotalMemory(context);
    }
}
