/*
 * Animator listener for AiMuscleActivity. When built with visible false, it hides the activity's
 * first and second panels once the animation ends, and its other callbacks do nothing.
 */
package unnamed;

import android.animation.Animator;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleActivity;

public final class ViewHideListener implements Animator.AnimatorListener {
    public final boolean visible;
    public final AiMuscleActivity activity;

    public ViewHideListener(boolean visible, AiMuscleActivity activity) {
        this.visible = visible;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // With visible true, the end of the animation changes nothing.
        if (!visible) {
            AiMuscleActivity activity = this.activity;
            MuscleBinding binding = activity.viewBinding;
            if (binding != null) {
                ViewUtils.setVisible(binding.firstPanel, false);
                MuscleBinding binding2 = activity.viewBinding;
                if (binding2 != null) {
                    ViewUtils.setVisible(binding2.secondPanel, false);
                    return;
                }
            }
            // Reached when viewBinding is null, either before the first panel is hidden or before
            // the second. The first panel may therefore already be hidden when this throws.
            Preconditions.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
