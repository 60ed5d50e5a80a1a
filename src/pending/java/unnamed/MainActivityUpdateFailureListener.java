/*
 * Handles a failed update check for the main activity. It logs the error message and, if the app
 * preferences say the dialog is due, still shows the what's-new fragment.
 */
package unnamed;

import android.util.Log;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class MainActivityUpdateFailureListener implements FailureCallback {
    public final MainActivity activity;

    public MainActivityUpdateFailureListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(Exception e) {
        String tag = MainActivity.TAG;
        Intrinsics.checkNotNullParameter(e, StringDecoder.decode("", ""));
        Log.e(MainActivity.TAG, MessageFormatter.concat("update err: ", e.getMessage()));
        if (AppPreferences.shouldShowUpdateDialog()) {
            WhatsNewFragment.Companion.show(this.activity);
        }
    }
}
