/*
 * Closes the portrait unlock activity when the image message dialog is dismissed, so dismissing
 * the dialog also leaves that screen.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitUnlockActivity;

public final class PortraitUnlockDismissListener implements ImageMessageDialog.DismissListener {
    public final AiPortraitUnlockActivity activity;

    public PortraitUnlockDismissListener(AiPortraitUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        this.activity.finish();
    }
}
