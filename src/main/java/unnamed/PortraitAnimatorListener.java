package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import melvorio.photoeditor.cartoon.ui.widget.PortraitImageView;

/** Ends the fade of a portrait view's new bitmap: the bitmap stands fully opaque and the view redraws. */
public final class PortraitAnimatorListener extends AnimatorListenerAdapter {
    public final PortraitImageView view;

    public PortraitAnimatorListener(PortraitImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.currentPaint.setAlpha(255);
        view.invalidate();
    }
}
