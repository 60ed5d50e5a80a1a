/*
 * Wraps a LottieAnimationView in a no-argument Function0 whose invoke cancels that view's
 * animation and returns Unit.INSTANCE, whatever mode it was built with. The view and the mode are
 * both fixed at construction.
 */
package unnamed;

import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationPlayAction implements Function0 {
    public final int mode;
    public final LottieAnimationView animation;

    public AnimationPlayAction(LottieAnimationView animation, int mode) {
        this.mode = mode;
        this.animation = animation;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0 -> {
                this.animation.cancelAnimation();
                return Unit.INSTANCE;
            }
            default -> {
                this.animation.cancelAnimation();
                return Unit.INSTANCE;
            }
        }
    }
}
