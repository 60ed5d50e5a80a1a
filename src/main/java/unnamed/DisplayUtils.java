package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** Screen density conversions. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** {@code dp} in whole pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Whether the context's layout runs right to left. */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
    }

    /** The memory the app's heap holds now, in bytes. */
    public static long totalMemory() {
        return Runtime.getRuntime().totalMemory();
    }

    /** The memory the app's heap may still take, in bytes (its limit less what it uses). */
    public static long availableMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
    }

    /** The device's memory, in bytes. */
    public static long deviceTotalMemory(android.content.Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        if (manager != null) {
            manager.getMemoryInfo(info);
        }
        return info.totalMem;
    }

    /** The memory the VM may grow to, in MB. */
    public static long totalMemoryMb() {
        return Runtime.getRuntime().maxMemory() / (1024 * 1024);
    }

    /** The VM's free memory, in MB. */
    public static long freeMemoryMb() {
        return Runtime.getRuntime().freeMemory() / (1024 * 1024);
    }

    /** The device's total RAM, in MB. */
    public static long totalRamMb(Context context) {
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem / (1024 * 1024);
    }
}
