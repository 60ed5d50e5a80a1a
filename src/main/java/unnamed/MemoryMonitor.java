/*
 * Reports whether the system currently considers free memory low. It does this through one lazily
 * made shared instance, whose isLowMemory reads the activity manager's memory info.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** Asks the system whether free memory is low, so no ad is loaded then. */
public final class MemoryMonitor {
    private static MemoryMonitor instance;

    public static synchronized MemoryMonitor getInstance() {
        if (instance == null) {
            instance = new MemoryMonitor();
        }
        return instance;
    }

    public boolean isLowMemory(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without an activity manager the answer is false, so callers go ahead as if memory were
        // fine.
        if (manager == null) {
            return false;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.lowMemory;
    }
}
