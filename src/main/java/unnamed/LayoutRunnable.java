/*
 * Carries one page and a kind number to run after layout. run checks the page's class first: a
 * gender editor always goes to fitGenderPreview whatever its kind. The other pages switch on kind,
 * and each case casts target to one page type, so kind must match the constructor used. Each case
 * reads the page's binding and writes back either two offsets or a bitmap in its image view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.gender.AiGenderEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleResultActivity;

/**
 * Work a page posts to run once its views are laid out. The kind number picks the page's job; the
 * gender editor passes the same kind as the baby result page, so each page's form has its own
 * constructor and the page itself picks the job.
 */
public final class LayoutRunnable implements Runnable {
    /**
     * Cases 0 to 2 each expect a different page; any other number does nothing.
     */
    public final int kind;
    public final Object target;

    public LayoutRunnable(GalleryBannerActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    public LayoutRunnable(AiBabyResultActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    public LayoutRunnable(AiMuscleResultActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    public LayoutRunnable(AiGenderEditActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void run() {
        Object obj = target;
        // Checked before the switch so that a gender editor never reaches a case that casts it to
        // another page type.
        if (obj instanceof AiGenderEditActivity) {
            fitGenderPreview((AiGenderEditActivity) obj);
            return;
        }
        switch (kind) {
            case 0: {
                // The intro panel folds into the show-intro button: its offsets from the button.
                GalleryBannerActivity activity = (GalleryBannerActivity) obj;
                GalleryBannerBinding binding = activity.binding;
                View button = binding.btnShowIntro;
                View intro = binding.introLayout;
                int[] buttonAt = new int[2];
                int[] introAt = new int[2];
                button.getLocationInWindow(buttonAt);
                intro.getLocationInWindow(introAt);
                // These are centre-to-centre distances in window coordinates: a button at x 900
                // and 100 wide, against a panel at x 0 and 1000 wide, gives 950 - 500 = 450. The y
                // offset uses tops and heights the same way.
                activity.expandedTranslation = (buttonAt[0] + button.getWidth() / 2f) - (introAt[0] + intro.getWidth() / 2f);
                activity.collapsedTranslation = (buttonAt[1] + button.getHeight() / 2f) - (introAt[1] + intro.getHeight() / 2f);
                return;
            }
            case 1: {
                AiBabyResultActivity activity = (AiBabyResultActivity) obj;
                ActivityAiBabyResultBinding binding = activity.binding;
                // A page whose binding is still null ends in an exception here instead of a silent
                // return.
                if (binding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                Bitmap bitmap = activity.previewBitmap;
                if (bitmap != null) {
                    binding.ivResult.setImageBitmap(bitmap);
                }
                return;
            }
            case 2: {
                AiMuscleResultActivity activity = (AiMuscleResultActivity) obj;
                AiMuscleResultBinding binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                    throw null;
                }
                Bitmap bitmap = activity.resultBitmap;
                if (bitmap != null) {
                    binding.ivResult.setImageBitmap(bitmap);
                }
                return;
            }
            default:
                return;
        }
    }

    /** The gender editor's preview takes the result picture's proportions inside the content area. */
    private static void fitGenderPreview(AiGenderEditActivity activity) {
        AiGenderEditBinding binding = activity.binding;
        if (binding == null) {
            Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
            throw null;
        }
        // Prefers the result picture over the original; with neither, the preview keeps its
        // present ratio.
        Bitmap bitmap = activity.resultBitmap != null ? activity.resultBitmap : activity.originalBitmap;
        if (bitmap == null) {
            return;
        }
        // Only the preview container's ratio changes, and the other cloned constraints are applied
        // back as they were. A 1080 by 1440 bitmap gives "1080:1440", a 3:4 box.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.contentLayout);
        constraintSet.setDimensionRatio(binding.previewContainer.getId(), bitmap.getWidth() + ":" + bitmap.getHeight());
        constraintSet.applyTo(binding.contentLayout);
    }
}
