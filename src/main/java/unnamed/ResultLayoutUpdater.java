package unnamed;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.ConstraintSet;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;

/** Missing class, written from its caller (the baby page, its result in): gives the result card the result's aspect ratio. */
public final class ResultLayoutUpdater implements Runnable {
    public final AiBabyEditActivity activity;
    public final int kind;

    public ResultLayoutUpdater(AiBabyEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BabyBinding binding = this.activity.binding;
        Bitmap result = this.activity.resultBitmap;
        if (binding == null || result == null) {
            return;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.resultLayout);
        constraintSet.setDimensionRatio(binding.imageCard.getId(), result.getWidth() + ":" + result.getHeight());
        constraintSet.applyTo(binding.resultLayout);
    }
}
