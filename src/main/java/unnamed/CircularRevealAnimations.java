/*
 * Builds one animator set that moves a reveal view's stored reveal circle to a target centre and
 * radius while the platform circular reveal clips the view on screen. The two animators run
 * together, so the view's own reveal state and its drawn clip change in step.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealAnimations {

    public static AnimatorSet createRevealAnimator(CircularRevealView revealView, float centerX, float centerY, float radius) {
        ObjectAnimator revealAnimator = ObjectAnimator.ofObject(
                revealView, CircularRevealView.RevealProperty.INSTANCE, CircularRevealView.RevealEvaluator.INSTANCE,
                new CircularRevealView.RevealInfo[]{new CircularRevealView.RevealInfo(centerX, centerY, radius)});
        // The clip's starting radius comes from the view's current reveal info, so a reveal info
        // must already be set on the view.
        CircularRevealView.RevealInfo finalRevealInfo = revealView.getRevealInfo();
        if (finalRevealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        // The centre is truncated to whole pixels, e.g. 10.7 becomes 10, and the clip runs from
        // the current radius to the target radius.
        Animator circularRevealAnimator = ViewAnimationUtils.createCircularReveal((View) revealView, (int) centerX, (int) centerY,
                finalRevealInfo.radius, radius);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(revealAnimator, circularRevealAnimator);
        return animatorSet;
    }
}
