package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;

/** Missing class, written from its caller (the muscle page's state collector): once the result is in, sweeps it over the photo. */
public final class ViewRunnable implements Runnable {
    public final AiMuscleEditActivity activity;
    public final int kind;

    public ViewRunnable(AiMuscleEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MuscleEditBinding binding = this.activity.binding;
        if (binding != null) {
            binding.overlayView.animateReveal(this.activity.resultBitmap);
        }
    }
}
