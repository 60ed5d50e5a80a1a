package unnamed;

import android.app.Dialog;
import android.view.View;

/** A button of a bottom sheet (0: its action button, 1: its close button): both close the sheet. */
public final class SheetClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final int which;

    public SheetClickListener(Dialog dialog, int which) {
        this.dialog = dialog;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
