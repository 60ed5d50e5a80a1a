/*
 * Listens to the fade-out of a SeekBarWithTextView's label and acts only when it ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;

/** Hides the seek bar's progress label once its fade-out has run. */
public final class FadeOutAnimationListener implements Animation.AnimationListener {
    public final SeekBarWithTextView view;

    public FadeOutAnimationListener(SeekBarWithTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE, not GONE, keeps the label's space so the layout does not shift.
        view.progressText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
