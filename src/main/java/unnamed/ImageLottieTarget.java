/*
 * Glide view target that drives a Lottie loading view around one image load. Glide's loading
 * callback calls the optional onLoadStarted function, a ready image is set straight on the view,
 * and a failure sets an error image. The loading view is cancelled and hidden on failure, and also
 * on success unless keepLoadingOnReady is set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an image into an image view while a Lottie loading animation runs: the animation starts with
 * the load (onLoadStarted) and stops once the image is shown or the load failed.
 */
public final class ImageLottieTarget extends CustomViewTarget<ImageView, Drawable> {
    public final LottieAnimationView loadingView;
    public final Drawable errorDrawable;
    /**
     * When true, a successful load leaves the animation running and visible, and this class then
     * stops it only on a failure.
     */
    public final boolean keepLoadingOnReady;
    public final Function0 onLoadStarted;

    public ImageLottieTarget(ImageView imageView, LottieAnimationView loadingView, Drawable errorDrawable,
            boolean keepLoadingOnReady, Function0 onLoadStarted) {
        super(imageView);
        this.loadingView = loadingView;
        this.errorDrawable = errorDrawable;
        this.keepLoadingOnReady = keepLoadingOnReady;
        this.onLoadStarted = onLoadStarted;
    }

    @Override
    protected void onResourceLoading(Drawable placeholder) {
        if (this.onLoadStarted != null) {
            this.onLoadStarted.invoke();
        }
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        this.view.setImageDrawable(resource);
        if (!this.keepLoadingOnReady) {
            stopLoading();
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // The error drawable given to the constructor wins over Glide's, and with neither the view
        // is set to null.
        this.view.setImageDrawable(this.errorDrawable != null ? this.errorDrawable : errorDrawable);
        stopLoading();
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        this.view.setImageDrawable(placeholder);
    }

    private void stopLoading() {
        // loadingView is used here without a null check, so it has to be given non-null.
        this.loadingView.cancelAnimation();
        this.loadingView.setVisibility(android.view.View.GONE);
    }
}
