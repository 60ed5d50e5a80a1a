/*
 * Waits until the activity's image view has a drawable, then sizes the bottom sheet's
 * half-expanded state to the space below the image and moves the sheet to that state. Before a
 * drawable is set, each pre-draw pass does nothing and lets the frame draw. The first pass that
 * finds a drawable unregisters the listener, so the sizing runs once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionUnlockActivity;

public final class ExpressionPreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    public final AiExpressionUnlockActivity activity;
    public final BottomSheetBehavior<ConstraintLayout> bottomSheet;

    public ExpressionPreDrawListener( AiExpressionUnlockActivity activity, BottomSheetBehavior<ConstraintLayout> bottomSheet ) {
        this.activity = activity;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final boolean onPreDraw() {
        AiExpressionUnlockActivity activity = this.activity;
        AiExpressionUnlockBinding binding = activity.binding;
        // The binding is read again and null-checked before each use; if it was never set,
        // Preconditions throws instead of continuing.
        if (binding == null) {
            Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
            throw null;
        }
        if (binding.ivImage.getDrawable() != null) {
            binding = activity.binding;
            if (binding == null) {
                Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            // Removed before measuring, so later frames do not redo the sizing.
            binding.ivImage.getViewTreeObserver().removeOnPreDrawListener(this);
            binding = activity.binding;
            if (binding == null) {
                Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            // Height taken from the top: the image's height plus a margin read from a dimension
            // resource.
            int occupiedHeight = binding.ivImage.getHeight() + activity.getResources().getDimensionPixelSize(R.dimen.qh);
            binding = activity.binding;
            if (binding == null) {
                Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            // The share of the coordinator's height left below the image. For example, 800 px
            // taken out of a 2000 px coordinator gives 1 - 0.4 = 0.6.
            float halfExpandedRatio = 1 - (float) occupiedHeight / binding.coordinator.getHeight();
            BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = this.bottomSheet;
            // Floor of one half: 1200 px taken out of 2000 gives 0.4, which is raised to 0.5.
            if (halfExpandedRatio < 0.5f) {
                halfExpandedRatio = 0.5f;
            }
            bottomSheetBehavior.setHalfExpandedRatio(halfExpandedRatio);
            // 6 is BottomSheetBehavior.STATE_HALF_EXPANDED, so the sheet opens to the ratio set
            // just above.
            bottomSheetBehavior.setState(6);
        }
        // Returning true lets the current frame draw in every case.
        return true;
    }
}
