package unnamed;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieResultListener implements W90 {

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
                s90 composition = (s90) obj;
                LottieAnimationView lottieAnimationView = this.animationView;
                lottieAnimationView.setComposition(composition);
                lottieAnimationView.f();
                return;
            default:
                Throwable th = (Throwable) obj;
                ViewUtils.setVisible(this.animationView, false);
                String message = MessageFormatter.format("loadLottieFromStorage fail error = ", th.getMessage());
                Logger2.log(BitmapUtils3.TAG, message);
                return;
        }
    }
}
