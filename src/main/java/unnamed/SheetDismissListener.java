package unnamed;

import android.content.DialogInterface;

/** Dismiss listener of the bottom sheets: the sheet holds no state of its own to let go of. */
public final class SheetDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
