/*
 * Dialog button handler that checks the dialog parameter is non-null and then dismisses it,
 * whichever button index was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import melvorio.photoeditor.cartoon.ui.activity.SettingActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      String tag = SettingActivity.tag;
      Preconditions.checkNotNullParameter(dialog, StringDecoder.decode("", ""));
      dialog.dismiss();
   }
}
