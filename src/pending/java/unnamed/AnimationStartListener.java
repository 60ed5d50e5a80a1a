/*
 * When its animation starts, optionally calls c() on the main Lottie view. It then hides an icon
 * view and a second Lottie view through ViewUtils.setVisible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationStartListener extends AnimatorListenerAdapter {

    public final boolean keepAnimating;
    public final LottieAnimationView animationView;
    public final LottieAnimationView secondaryAnimationView;
    public final AppCompatImageView iconView;

    /**
     * Argument order differs from field order: the third argument becomes iconView and the fourth
     * becomes secondaryAnimationView.
     */
    public AnimationStartListener(boolean animate_check, LottieAnimationView animation, AppCompatImageView icon,
                                  LottieAnimationView labelView) {
        this.keepAnimating = animate_check;
        this.animationView = animation;
        this.iconView = icon;
        this.secondaryAnimationView = labelView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.e(animation, StringDecoder.c("", ""));
        super.onAnimationStart(animation);
        // c() runs only when keepAnimating is false; both views are hidden in either case.
        if (!keepAnimating)
            animationView.c();
        ViewUtils.setVisible(this.iconView, false);
        ViewUtils.setVisible(this.secondaryAnimationView, false);
    }
}
