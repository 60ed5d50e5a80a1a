package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieListener;

/** A package item's animation could not be loaded: its still picture shows instead and the loading view goes. */
public final class AnimationFailureListener implements LottieListener<Throwable> {
    public final View pictureView;
    public final View loadingView;

    public AnimationFailureListener(View pictureView, View loadingView) {
        this.pictureView = pictureView;
        this.loadingView = loadingView;
    }

    @Override
    public final void onResult(Throwable error) {
        ViewUtils.setVisible(loadingView, false);
        ViewUtils.setVisible(pictureView, true);
    }
}
