/*
 * Deferred task that moves the portrait edit activity's list to a saved position and then
 * highlights that item.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;

public final class PortraitEditRunnable implements Runnable {

    public final PortraitEditActivity activity;
    public final int position;

    public PortraitEditRunnable(PortraitEditActivity portraitEditActivity, int position) {
        this.activity = portraitEditActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        String str = PortraitEditActivity.TAG;

        PortraitEditActivity portraitEditActivity = this.activity;
        int selectedPosition = this.position;
        // Both calls use the position captured at construction, even if the list has changed
        // since.
        portraitEditActivity.scrollToItem(selectedPosition);
        portraitEditActivity.highlightSelectedItem(selectedPosition);
    }
}
