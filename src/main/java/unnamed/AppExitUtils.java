package unnamed;

import android.app.Activity;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

/**
 * Leaving a screen. The home screen keeps the time of the last back press here (a second press
 * within three seconds closes the app); the other screens leave through {@link #exit}.
 */
public final class AppExitUtils {

    public final BaseActivity activity;
    public long lastBackPressTime;

    public AppExitUtils(BaseActivity activity) {
        this.activity = activity;
    }

    /** Closes {@code activity}; false when it is already closing. */
    public boolean exit(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        activity.finish();
        return true;
    }

    public boolean tryExit(Activity activity) {
        return exit(activity);
    }

    public boolean handleExit(Activity activity) {
        return exit(activity);
    }

    public boolean onExit(Activity activity) {
        return exit(activity);
    }
}
