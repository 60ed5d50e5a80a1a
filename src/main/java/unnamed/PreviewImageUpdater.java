package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;

/** Missing class, written from its caller (the baby page, its result in): shows the result in the page's result image. */
public final class PreviewImageUpdater implements Runnable {
    public final AiBabyEditActivity activity;
    public final int kind;

    public PreviewImageUpdater(AiBabyEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BabyBinding binding = this.activity.binding;
        if (binding != null && this.activity.resultBitmap != null) {
            binding.resultImage.setImageBitmap(this.activity.resultBitmap);
        }
    }
}
