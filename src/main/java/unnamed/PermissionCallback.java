package unnamed;

import java.util.Map;

import kotlin.Unit;

/** The answer of a media permission request a page made: when every media permission was granted, the page's waiting action runs. */
public final class PermissionCallback implements ResultCallbacks.Listener {
    public final PermissionManager manager;

    public PermissionCallback(PermissionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPermissionResult(Object result) {
        if (PermissionManager.PermissionChecks.allMediaGranted((Map) result)) {
            Function0<Unit> callback = manager.grantedCallback;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
