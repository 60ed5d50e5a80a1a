/*
 * Handles one Lottie load callback, with type choosing how the result is read: 0 expects a
 * LottieComposition to show and play, and any other value expects a Throwable.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieResultListener implements com.airbnb.lottie.LottieListener<Object> {

    public final int type;
    public final LottieAnimationView animationView;

    public LottieResultListener(LottieAnimationView lottieAnimationView, int i) {
        this.type = i;
        this.animationView = lottieAnimationView;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0:
                // A result of another class here would throw ClassCastException.
                com.airbnb.lottie.LottieComposition composition = (com.airbnb.lottie.LottieComposition) obj;
                LottieAnimationView lottieAnimationView = this.animationView;
                lottieAnimationView.setComposition(composition);
                lottieAnimationView.playAnimation();
                return;
            default:
                // On failure, hides the animation view and logs the error message under
                // BitmapUtils3.TAG.
                Throwable th = (Throwable) obj;
                ViewUtils.setVisible(this.animationView, false);
                String message = "loadLottieFromStorage fail error = " + th.getMessage();
                Logger2.log(BitmapUtils3.TAG, message);
                return;
        }
    }
}
