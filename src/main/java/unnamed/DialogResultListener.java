package unnamed;

import android.app.Activity;

/** The error dialog's action on the face selection page: leaves the page (its photo cannot be used). */
public final class DialogResultListener implements ResultCallback {
    public final Activity activity;

    public DialogResultListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinished() {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
