/*
 * Dialog dismiss listener whose callback does nothing, ignoring every dismissal.
 */
package unnamed;

import android.content.DialogInterface;

public final class IgnoringDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
