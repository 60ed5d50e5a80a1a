package unnamed;

import android.animation.ValueAnimator;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

/** Fades the picker's banner image with the intro's slide (the animator runs its alpha). */
public final class BannerAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GalleryBannerActivity activity;
    public final int kind;

    public BannerAnimatorUpdateListener(GalleryBannerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        activity.binding.ivBanner.setAlpha(alpha);
    }
}
