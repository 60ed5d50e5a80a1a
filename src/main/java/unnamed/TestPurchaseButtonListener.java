package unnamed;

import android.content.DialogInterface;

/** The confirm button of a settings debug dialog: the choice is already applied, so it closes the dialog. */
public final class TestPurchaseButtonListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
