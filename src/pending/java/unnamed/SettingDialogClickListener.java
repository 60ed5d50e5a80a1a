/*
 * Handles a choice in a settings dialog by flagging the activity as changed and setting the global
 * enabled flag.
 */
package unnamed;

import android.content.DialogInterface;

import melvorio.photoeditor.cartoon.ui.activity.SettingActivity;

public final class SettingDialogClickListener implements DialogInterface.OnClickListener {

   public final SettingActivity activity;

   public SettingDialogClickListener(SettingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {

      // Mark user action.
      activity.settingChanged = true;
      AppState instance = AppState.INSTANCE;
      // Position 0 enables it; any other choice disables it.
      AppState.enabled = which == 0;
   }
}
