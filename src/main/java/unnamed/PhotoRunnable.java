/*
 * Measures, in window coordinates, the distance between the centers of the photo button and the
 * photo panel on the baby page.
 */
package unnamed;

import android.view.View;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;

/** Runs once the baby page is laid out: measures how far the photo panel travels to fold into its button. */
public final class PhotoRunnable implements Runnable {
    public final AiBabyActivity activity;
    public final int kind;

    public PhotoRunnable(AiBabyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PhotoEditorBinding binding = activity.binding;
        // No binding yet or any longer means no views to measure.
        if (binding == null) {
            return;
        }
        View button = binding.imageThree;
        View panel = binding.labelThree;
        int[] buttonAt = new int[2];
        int[] panelAt = new int[2];
        // Window coordinates put both views in one frame; before layout their sizes are zero.
        button.getLocationInWindow(buttonAt);
        panel.getLocationInWindow(panelAt);
        // Horizontal center distance: a button center x of 300 and a panel center x of 100 give
        // 200.
        activity.expandedOffset = (buttonAt[0] + button.getWidth() / 2f) - (panelAt[0] + panel.getWidth() / 2f);
        // Vertical center distance, computed the same way from tops and heights.
        activity.collapsedOffset = (buttonAt[1] + button.getHeight() / 2f) - (panelAt[1] + panel.getHeight() / 2f);
    }
}
