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
}
