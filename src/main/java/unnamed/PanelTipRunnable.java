package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;

/** Shows the photo panel as a tip: unfolds it out of its button (the guide is on). */
public final class PanelTipRunnable implements Runnable {
    public final AiBabyActivity activity;

    public PanelTipRunnable(AiBabyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.animatePanel(1.0F, 0.0F, true);
    }
}
