/*
 * Dialog click handler that marks the activity's settings as changed and stores whether the
 * clicked index equals 1 in three AppState flags.
 */
package unnamed;

import android.content.DialogInterface;

import melvorio.photoeditor.cartoon.ui.activity.SettingActivity;

public final class SettingDialogListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public SettingDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.settingsChanged = true;

        AppState state = AppState.INSTANCE;
        // All three flags get the same value; any other which, including the negative button
        // constants, stores false.
        AppState.settingChoice = which == 1;
        AppState.settingChoiceCached = which == 1;
        AppState.settingChoiceApplied = which == 1;
    }
}
