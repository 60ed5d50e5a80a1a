package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import melvorio.photoeditor.cartoon.ui.widget.GradualImageView;

/** Ends the reveal of a {@link GradualImageView}: the new picture is then drawn whole. */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final GradualImageView view;

    public RevealAnimatorListener(GradualImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.transitioning = false;
        view.invalidate();
    }
}
