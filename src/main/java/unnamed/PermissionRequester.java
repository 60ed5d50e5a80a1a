package unnamed;

import android.content.Context;

import kotlin.Unit;

/**
 * The media/storage permission helper under the name most screens give it: it is
 * {@link PermissionManager} (the same launchers, checks and callbacks), with the other names its
 * callers use for the same members.
 */
public class PermissionRequester extends PermissionManager {

    public static final String LOG_TAG = "PermissionRequester";

    /** The media permission of this platform version, as the feedback screens read it. */
    public static final String EmailSender = PermissionManager.mediaPermission;

    public static final Companion Companion = new Companion();

    public PermissionRequester(androidx.fragment.app.d fragment) {
        super(fragment);
    }

    public PermissionRequester(ActivityHost2 activity) {
        super(activity);
    }

    /** Whether the media/storage permission is granted. */
    public static boolean hasStoragePermission(Context context) {
        return PermissionChecks.hasLegacyStorageAccess(context);
    }

    /** As PermissionManager's request(boolean, Function0), with the action as a screens' task (its value is dropped). */
    public final void request(boolean fromUser, Function0Alias<?> onGranted) {
        requestMediaPermissions(fromUser, () -> {
            onGranted.c();
            return Unit.INSTANCE;
        });
    }

    public static final class Companion {

        private Companion() {
        }

        public boolean hasPermission(Context context) {
            return hasStoragePermission(context);
        }
    }
}
