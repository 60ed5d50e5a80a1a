package unnamed;

import android.content.DialogInterface;

/** The confirm button of a notice that only informs: the notice closes, nothing else follows. */
public final class AlertConfirmAction implements DialogInterface.OnClickListener {

    public AlertConfirmAction() {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
