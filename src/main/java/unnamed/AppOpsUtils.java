/*
 * Static pass-throughs to the Android platform: each method forwards its arguments unchanged to a
 * single Context or AppOpsManager call and returns that call's result.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

public final class AppOpsUtils {
    public static <T> T getService(Context context, Class<T> cls) {
        return context.getSystemService(cls);
    }

    public static int proxyOp(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOp(str, str2);
    }

    /**
     * Forwards to noteProxyOpNoThrow, which reports a denial through the returned mode instead of
     * throwing SecurityException as noteProxyOp can.
     */
    public static int proxyOpNoThrow(AppOpsManager appOpsManager, String str, String str2) {
        return appOpsManager.noteProxyOpNoThrow(str, str2);
    }

    public static String permissionToOp(String str) {
        return AppOpsManager.permissionToOp(str);
    }
}
