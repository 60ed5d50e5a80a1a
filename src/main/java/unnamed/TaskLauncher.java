package unnamed;

import kotlin.Unit;

/**
 * The gallery screen's name for its media-permission requester: launch asks for the media
 * permissions (the camera cell needs them) and runs the callback once they are granted.
 */
public final class TaskLauncher extends PermissionManager {
    public static final String TAG = PermissionManager.mediaPermission;

    public TaskLauncher(ActivityHost2 activity) {
        super(activity);
    }

    public final void launch(boolean pending, Function0<Unit> onGranted) {
        requestMediaPermissions(pending, onGranted);
    }
}
