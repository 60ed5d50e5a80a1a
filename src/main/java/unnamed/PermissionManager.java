/*
 * Chooses, when the class loads, which media permission and which list of permissions the running
 * Android version uses. It then requests them through an activity-result launcher registered on
 * either a fragment or an activity host. requestMediaPermissions runs the caller's action at once
 * when mediaPermission is already granted; otherwise it records the time and the action and
 * launches the system request. Every public request method routes through it. PermissionChecks
 * holds static queries on grant and rationale state, and they read the same static permission
 * names.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.os.Build;

import java.util.List;
import java.util.Map;

public class PermissionManager {
    public final ActivityLauncherBase<String[]> permissionLauncher;
    public ActivityHost2 hostActivity;
    public boolean pendingRequest;
    public androidx.fragment.app.d hostFragment;
    public long requestStartMillis;
    public Function0<Unit> grantedCallback;
    public static final List<String> requiredPermissions;
    public static final String mediaPermission;

    // The permission set depends on the platform version.
    static {
        // Three version bands each get their own mediaPermission: API 33 and up, API 30 to 32, and
        // API 29 or lower. requiredPermissions splits off a fourth band, API 34 and up, which asks
        // for two permissions in one request.
        int i = Build.VERSION.SDK_INT;
        mediaPermission = i > 32 ? StringDecoder.decode("", "")
                : i > 29 ? StringDecoder.decode("", "")
                : StringDecoder.decode("", "");
        requiredPermissions = i >= 34
                ? java.util.Arrays.asList(new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", "")})
                : i >= 33 ? java.util.Collections.singletonList(StringDecoder.decode("", ""))
                : i > 29 ? java.util.Collections.singletonList(StringDecoder.decode("", ""))
                : java.util.Collections.singletonList(StringDecoder.decode("", ""));
    }

    /**
     * With a fragment host, hostActivity stays unset here. It is looked up from the fragment at
     * each request.
     */
    public PermissionManager(androidx.fragment.app.d fragment) {
        StringDecoder.decode("", "");
        this.hostFragment = fragment;
        this.permissionLauncher = fragment.g0(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new ViewEventHandler(this));
    }

    /**
     * hostActivity is fixed here, and hostFragment stays null, so every request uses this activity
     * as given.
     */
    public PermissionManager(ActivityHost2 activityHost2) {
        Preconditions.checkNotNullParameter(activityHost2, StringDecoder.decode("", ""));
        this.hostActivity = activityHost2;
        this.permissionLauncher = ActivityLauncherBase.of(activityHost2.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new TabAndPermissionHandler(this, activityHost2)));
        activityHost2.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), new PermissionCallback(this));
    }

    public final void requestMediaPermissions(boolean z, Function0<Unit> function0) {
        // With a fragment host, the activity is fetched again on each call and cast to
        // ActivityHost2. An activity of another type fails with ClassCastException.
        if (this.hostFragment != null) {
            androidx.fragment.app.FragmentHostActivity x = this.hostFragment.x();
            Preconditions.checkNotNullExpressionValue(x, StringDecoder.decode("",
                    ""));
            this.hostActivity = (ActivityHost2) x;
        }
        this.pendingRequest = z;
        ActivityHost2 host = this.hostActivity;
        // With no host, the helper is called to throw. The throw null stops the method even if
        // that call returned.
        if (host == null) {
            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // If mediaPermission already reports 0 (PackageManager.PERMISSION_GRANTED's value), the
        // action runs synchronously and no request is launched.
        if (!PermissionChecks.hasLegacyStorageAccess(host)) {
            // The start time and the callback are kept in fields, because the permission result
            // arrives after this method returns.
            this.requestStartMillis = System.currentTimeMillis();
            this.grantedCallback = function0;
            ActivityLauncherBase<String[]> activityLauncherBase = this.permissionLauncher;
            // A null launcher ends the call quietly: no request is made and the callback is not
            // run.
            if (activityLauncherBase != null) {
                String[] strArr = new String[0];
                // An empty typed array lets toArray allocate a String[] of the list's exact size.
                activityLauncherBase.launch(requiredPermissions.toArray(strArr));
                return;
            }
            return;
        }
        function0.invoke();
    }

    public static final class PermissionChecks {
        /**
         * Returns PermissionHelper.shouldShowRequestPermissionRationale for mediaPermission. On
         * API 34 and up, the same check for a second permission is OR'd in.
         */
        public static boolean hasStorageAccess(ActivityHost2 context) {
            Preconditions.checkNotNullParameter(context, "context");
            return Build.VERSION.SDK_INT >= 34
                    ? PermissionHelper.shouldShowRequestPermissionRationale(context, PermissionManager.mediaPermission)
                    || PermissionHelper.shouldShowRequestPermissionRationale(context, StringDecoder.decode("", ""))
                    : PermissionHelper.shouldShowRequestPermissionRationale(context, PermissionManager.mediaPermission);
        }

        public static boolean hasLegacyStorageAccess(Context context) {
            Preconditions.checkNotNullParameter(context, "context");
            return PermissionCompat.checkSelfPermission(context, PermissionManager.mediaPermission) == 0;
        }

        /**
         * True only on API 34 and up, when the first permission checked is not granted and the
         * second one is. For example, first denied and second granted gives true; both granted
         * gives false.
         */
        public static boolean isPartialMediaAccess(Context context) {
            Preconditions.checkNotNullParameter(context, "context");
            return Build.VERSION.SDK_INT >= 34 && PermissionCompat.checkSelfPermission(context,
                    StringDecoder.decode("", "")) != 0
                    && PermissionCompat.checkSelfPermission(context,
                    StringDecoder.decode("", "")) == 0;
        }

        /**
         * Granted checks are tried in order, and the first one granted returns true. The first
         * check runs only from API 33 and the second only from API 34; the last check runs on
         * every version and decides the result.
         */
        public static boolean hasMediaAccess(Context context) {
            Preconditions.checkNotNullParameter(context, "context");
            int i = Build.VERSION.SDK_INT;
            boolean z = true;
            if (i >= 33 && PermissionCompat.checkSelfPermission(context,
                    StringDecoder.decode("", "")) == 0) {
                return true;
            }
            if (i >= 34 && PermissionCompat.checkSelfPermission(context,
                    StringDecoder.decode("", "")) == 0) {
                return true;
            }
            return PermissionCompat.checkSelfPermission(context,
                    StringDecoder.decode("", "")) != 0 ? false : z;
        }

        /**
         * Despite its name, this returns true when any one checked entry maps to Boolean.TRUE. A
         * missing key or FALSE counts as not granted. For example, one FALSE entry and one TRUE
         * entry give true. The first two keys are read only on API 33 and 34 and up.
         */
        public static boolean allMediaGranted(Map map) {
            boolean z = true;
            Preconditions.checkNotNullParameter(map, "map");
            int i = Build.VERSION.SDK_INT;
            if (!(i >= 33 && Preconditions.areEqual(map.get(StringDecoder.decode("", "")), Boolean.TRUE))
                    && !(i >= 34 && Preconditions.areEqual(map.get(StringDecoder.decode("", "")), Boolean.TRUE))
                    && !Preconditions.areEqual(map.get(StringDecoder.decode("", "")), Boolean.TRUE)
                    && !Preconditions.areEqual(map.get(StringDecoder.decode("", "")), Boolean.TRUE)) {
                z = false;
            }
            return z;
        }
    }

    /** Whether the app may read the user's photos (the media permission of this Android version is granted). */
    public static boolean hasStoragePermission(Context context) {
        return PermissionChecks.hasMediaAccess(context);
    }

    /** Asks for storage access where it is needed, then reports to the caller (only a granted request calls back). */
    public final void requestStoragePermission(boolean z, kotlin.jvm.functions.Function1<? super Boolean, Unit> onResult) {
        // This wrapper only ever passes Boolean.TRUE. onResult is never given FALSE from here.
        requestMediaPermissions(z, () -> {
            onResult.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        });
    }

    /** The media permission of this Android version, under the names the edit pages read. */
    public static final String MEDIA_PERMISSION = mediaPermission;
    public static final String STORAGE_PERMISSION = mediaPermission;
    public static final String TAG = StringDecoder.decode("", "");
    public static final Companion Companion = new Companion();

    /** The static checks as the edit pages call them (through the companion). */
    public static final class Companion {
        /**
         * An instance entry point that delegates to the static check, so callers can go through
         * Companion.
         */
        public final boolean hasStoragePermission(Context context) {
            return PermissionManager.hasStoragePermission(context);
        }
    }
    /** The media permission this platform asks for (see {@link #mediaPermission}). */
    public static final String PERMISSION = mediaPermission;

    /** Asks for storage access, then runs the action once it is granted (as the template editor's save asks). */
    public final void requestPermission(boolean z, Function0<Unit> onGranted) {
        requestMediaPermissions(z, onGranted);
    }

    /** requestMediaPermissions under the name the age page calls it by. */
    public final void request(boolean z, Function0<Unit> onGranted) {
        requestMediaPermissions(z, onGranted);
    }
}
