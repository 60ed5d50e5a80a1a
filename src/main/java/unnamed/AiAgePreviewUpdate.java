package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller: shows the new result over the original in the age edit preview. */
public final class AiAgePreviewUpdate implements Runnable {
    public final AiAgeEditActivity activity;
    public final int kind;

    public AiAgePreviewUpdate(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AiAgeEditBinding binding = this.activity.binding;
        if (binding == null) {
            return;
        }
        if (this.activity.originalBitmap != null) {
            binding.previewImage.setOrgBitmap(this.activity.originalBitmap);
        }
        if (this.activity.resultBitmap != null) {
            binding.previewImage.setBitmap(this.activity.resultBitmap);
        }
    }
}
