/*
 * Cancel listener that records a "Show"/"cancel" event on the given tracker, then dismisses the
 * dialog passed to onCancel.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public DialogCancelListener(EventTracker.Listener tracker) {
        this.tracker = tracker;
    }

    public final EventTracker.Listener tracker;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.tracker.track("Show", "cancel");
        dialogInterface.dismiss();
    }
}
