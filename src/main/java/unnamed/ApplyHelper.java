package unnamed;

import android.app.Activity;

/** Whether a screen still has to apply for storage access, and the in-app request for it. */
public final class ApplyHelper {
    private ApplyHelper() {
    }

    /** True while storage access is missing; with checkRationale, only when the system would show its rationale. */
    public static boolean needApply(Activity activity, boolean checkRationale) {
        if (PermissionHelper.hasStoragePermission(activity)) {
            return false;
        }
        return !checkRationale || PermissionHelper.shouldShowRationale(activity, PermissionHelper.STORAGE_PERMISSIONS);
    }

    /** True when the system dialog can still be shown (the user has not turned the request down before). */
    public static boolean canApply(Activity activity) {
        return !PermissionHelper.shouldShowRationale(activity, PermissionHelper.STORAGE_PERMISSIONS);
    }

    public static void apply(Activity activity) {
        PermissionHelper.requestStoragePermission(activity);
    }
}
