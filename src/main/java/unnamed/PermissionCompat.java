/*
 * Asks the platform whether the running process holds a given permission.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

/** Whether this process holds a permission: 0 granted, -1 denied. */
public final class PermissionCompat {

    private PermissionCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        // A null name fails at once instead of reaching the platform check.
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        // This process's own pid and uid are passed, so the answer concerns this app.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
