package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

/** App-op checks for a permission from Android 10 on. */
public final class AppOpsHelperQ {
    private AppOpsHelperQ() {
    }

    public static AppOpsManager getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** The mode of op for uid and packageName; an unknown manager counts as ignored (1). */
    public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
        if (manager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
