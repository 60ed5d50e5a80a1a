package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

/** Hands the answer of the home screen's update check (a PendingTask) on to the screen's update prompt (CallbackDispatcher kind 4). */
public final class UpdateSuccessListener implements PendingTask.SuccessListener {
    public final MainActivity activity;

    public UpdateSuccessListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object updateInfo) {
        new CallbackDispatcher(activity, 4).invoke(updateInfo);
    }
}
