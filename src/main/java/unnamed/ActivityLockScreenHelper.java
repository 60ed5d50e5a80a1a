/*
 * Makes the given activity show on top of the lock screen.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLockScreenHelper {
    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
