package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

/** App-op checks for a permission (AppOpsManager before Android 10). */
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    /** The app op guarding permission, or null when none does. */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    /** Notes op for packageName; an unknown manager counts as ignored (1). */
    public static int noteOp(AppOpsManager manager, String op, String packageName) {
        if (manager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}
