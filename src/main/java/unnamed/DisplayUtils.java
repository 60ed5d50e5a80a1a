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
