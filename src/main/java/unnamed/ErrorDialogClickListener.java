package unnamed;

import android.content.DialogInterface;

/** The OK button of the "page can't be shown" dialog: closes the dialog and leaves the page. */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    public final ErrorDialogHelper helper;

    public ErrorDialogClickListener(ErrorDialogHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.helper.activity.finish();
    }
}
