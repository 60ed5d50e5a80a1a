package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Shows a message dialog with an OK button over an activity. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static AlertDialog show(Activity activity, Listener listener, String message) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * The rate-us question over an activity (its setting's title as the message): yes goes to the
     * listener's confirm step, no closes the dialog.
     */
    public static AlertDialog show(Activity activity, Listener listener) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.string.shareda_setting_rate)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
