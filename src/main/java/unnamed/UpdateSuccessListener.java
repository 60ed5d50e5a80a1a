package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/**
 * Told the answer of the home screen's update check (a PendingTask). An answer without an update
 * leads, as a failed check does, to what is new in this version.
 */
public final class UpdateSuccessListener implements PendingTask.SuccessListener {
    public final MainActivity activity;

    public UpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object updateInfo) {
        AppLog.debug(MainActivity.TAG, "update info: " + updateInfo);
        if (updateInfo == null) {
            WhatsNewFragment.Companion.show(activity);
        }
    }
}
