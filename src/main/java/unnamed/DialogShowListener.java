/*
 * Once the dialog is shown, clears FLAG_NOT_FOCUSABLE from its window so that window can take
 * focus.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Window;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final Dialog dialog;

    public DialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Window window = this.dialog.getWindow();
        // A dialog without a window is left unchanged.
        if (window != null) {
            // 8 = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            window.clearFlags(8);
        }
    }
}
