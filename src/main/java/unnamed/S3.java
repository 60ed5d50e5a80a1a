package unnamed;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.ConstraintSet;

import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;

/** Missing class, written from its caller (the age page, its photo loaded): gives the preview the photo's aspect ratio once the page is laid out. */
public final class S3 implements Runnable {
    public final AiAgeEditActivity activity;
    public final int kind;

    public S3(AiAgeEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityBinding2 binding = this.activity.binding;
        Bitmap photo = this.activity.originalBitmap;
        if (binding == null || photo == null) {
            return;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.contentLayout);
        constraintSet.setDimensionRatio(binding.previewContainer.getId(), photo.getWidth() + ":" + photo.getHeight());
        constraintSet.applyTo(binding.contentLayout);
    }
}
