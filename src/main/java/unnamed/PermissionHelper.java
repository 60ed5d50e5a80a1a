/*
 * Picks the storage permissions for the running platform version once, checks them, and asks for
 * them. requestPermissions runs the action at once when every permission is held; otherwise the
 * system prompt answers in the activity's permission result under REQUEST_STORAGE, where
 * allGranted can read the grant array.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Storage (photo) permission checks and requests. */
public final class PermissionHelper {

    public static final int REQUEST_STORAGE = 1001;

    /**
     * API 33 and up asks only READ_MEDIA_IMAGES; 29 to 32 only read access; 28 and below both read
     * and write external storage.
     */
    public static final String[] STORAGE_PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : Build.VERSION.SDK_INT > 28
                    ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}
                    : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }

    public static boolean hasStoragePermission(Context context) {
        for (String permission : STORAGE_PERMISSIONS) {
            // The first permission not granted decides false; every one must be held.
            if (PermissionCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean allGranted(int[] grantResults) {
        // A null or empty array counts as not granted, since a cancelled request returns empty
        // results.
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /** True when the user has denied at least one of the permissions before (the system shows the rationale). */
    public static boolean shouldShowRationale(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }

    public static void requestStoragePermission(Activity activity) {
        activity.requestPermissions(STORAGE_PERMISSIONS, REQUEST_STORAGE);
    }

    /** Runs onGranted at once when storage access is held, else asks for it (the result comes back to the activity). */
    public static void requestPermissions(Activity activity, Runnable onGranted) {
        if (hasStoragePermission(activity)) {
            // Runs on the caller's thread before returning.
            onGranted.run();
            return;
        }
        // onGranted is not kept; after the prompt the caller must start its action again.
        requestStoragePermission(activity);
    }
}
