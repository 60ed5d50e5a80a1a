package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/** The end of the gallery banner's intro slide: the intro shown for the slide in goes away after the slide out. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final boolean slideToRight;
    public final GalleryBannerActivity activity;

    public AnimationEndListener(boolean slideToRight, GalleryBannerActivity activity) {
        this.slideToRight = slideToRight;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!slideToRight) {
            ViewUtils.setVisible(activity.binding.introContainer, false);
            ViewUtils.setVisible(activity.binding.introLayout, false);
        }
    }
}
