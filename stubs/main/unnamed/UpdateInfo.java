package unnamed;

import android.app.PendingIntent;

/*
 * STAND-IN for the Play in-app update info (renamed in this code; its library is not served): what the
 * store answers to an update check. The update manager stand-in (Ad) never answers with one.
 */
public final class UpdateInfo {
    /** Whether an update is offered (2: available). */
    public int availability;

    /** The store's intent for an update of the given options: none without a store. */
    public PendingIntent getUpdateIntent(AppUpdateOptionsValue options) {
        return null;
    }
}
