package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Follows a package item's animation: once it plays, the loading view and the still picture go;
 * when it ends, the picture shows again unless the item is the selected one ({@code selected}), whose
 * animation stays on its last frame.
 */
public final class AnimationListener extends AnimatorListenerAdapter {
    public final boolean selected;
    public final LottieAnimationView animationView;
    public final View pictureView;
    public final View loadingView;

    public AnimationListener(boolean selected, LottieAnimationView animationView, View pictureView, View loadingView) {
        this.selected = selected;
        this.animationView = animationView;
        this.pictureView = pictureView;
        this.loadingView = loadingView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        ViewUtils.setVisible(loadingView, false);
        ViewUtils.setVisible(pictureView, false);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!selected) {
            ViewUtils.setVisible(pictureView, true);
        }
    }
}
