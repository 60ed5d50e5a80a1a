/*
 * Hides the gallery screen's preview frame and bottom panel when an animation ends, unless the
 * listener was built with keepVisible set. The start, repeat and cancel callbacks do nothing.
 * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled animation still
 * hides both views.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.animation.Animator;

import unnamed.GalleryLayoutBinding;
import unnamed.Intrinsics;
import unnamed.ViewUtils;

public final class HideViewsAnimatorListener implements Animator.AnimatorListener {

    /**
     * True leaves both views as they are when the animation ends; false hides them.
     */
    public final boolean keepVisible;
    public final GalleryActivity activity;

    public HideViewsAnimatorListener(boolean keepVisible, GalleryActivity activity) {
        this.keepVisible = keepVisible;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The binding is read from the activity when the animation ends, not when the listener is
        // built. If it is null, the helper throws UninitializedPropertyAccessException instead of
        // hiding anything.
        if (!this.keepVisible) {
            GalleryLayoutBinding binding = this.activity.binding;
            if (binding != null) {
                ViewUtils.setVisible(binding.previewFrame, false);
                // The binding is read again before the bottom panel is hidden. A null here throws
                // after the preview frame is already hidden.
                GalleryLayoutBinding binding2 = this.activity.binding;
                if (binding2 != null) {
                    ViewUtils.setVisible(binding2.bottomPanel, false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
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
