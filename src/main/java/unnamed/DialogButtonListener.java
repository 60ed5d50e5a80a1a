package unnamed;

import android.content.DialogInterface;
import android.view.View;

/**
 * The confirm button of a notice with one action: the dialog closes itself, nothing else follows.
 */
public final class DialogButtonListener implements View.OnClickListener, DialogInterface.OnClickListener {

    public DialogButtonListener() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
