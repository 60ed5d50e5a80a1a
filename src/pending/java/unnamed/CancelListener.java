/*
 * Forwards a cancel of the attached dialog straight to the owning helper's cancel method and does
 * not use the dialog argument.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final TouchHelper owner;

    public CancelListener(TouchHelper helper) {
        this.owner = helper;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.cancel();
    }
}
