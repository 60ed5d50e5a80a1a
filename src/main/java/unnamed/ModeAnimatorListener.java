package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import melvorio.photoeditor.cartoon.ui.widget.GradualInteractiveImageView;

/** After the fade back to the result the view takes touches again (mode 0). */
public final class ModeAnimatorListener extends AnimatorListenerAdapter {
    public final GradualInteractiveImageView view;

    public ModeAnimatorListener(GradualInteractiveImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (view.mode == 2) {
            view.mode = 0;
        }
        view.invalidate();
    }
}
