package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;

/**
 * Missing class, written from its caller: run once the gender edit page's preview is laid out,
 * it hands the preview the original photo (shown while comparing) and the result.
 */
public final class PostRunnable implements Runnable {
    public final AiGenderEditActivity activity;
    public final int kind;

    public PostRunnable(AiGenderEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AiGenderEditBinding binding = this.activity.binding;
        if (binding == null) {
            return;
        }
        if (this.activity.originalBitmap != null) {
            binding.previewImage.setOrgBitmap(this.activity.originalBitmap);
        }
        binding.previewImage.setBitmap(this.activity.resultBitmap != null ? this.activity.resultBitmap : this.activity.originalBitmap);
    }
}
