package unnamed;

import android.app.Activity;

/*
 * STAND-IN for the Play in-app update service (Play Core is not served and no store can be asked):
 * no update is ever offered, so an update flow never starts.
 */
public final class UpdateManager {

    /** Starts the store's update flow for the options given; returns whether it started (never here). */
    public boolean startUpdateFlow(Object listener, Activity activity, InAppUpdateOptions options) {
        return false;
    }
}
