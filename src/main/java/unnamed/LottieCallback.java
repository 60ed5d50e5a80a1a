package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/** Run when a thumbnail is in: its loading animation stops and goes away. */
public final class LottieCallback implements Runnable {
    public final LottieAnimationView animationView;
    public final int kind;

    public LottieCallback(LottieAnimationView animationView, int kind) {
        this.animationView = animationView;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
        }
    }
}
