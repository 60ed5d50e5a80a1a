/*
 * A Glide CustomViewTarget that pairs an ImageView with an optional LottieAnimationView used as a
 * loading indicator. When the request starts, onResourceLoading shows and plays the animation.
 * onResourceReady sets the drawable, hides the animation, then runs the callback. onLoadFailed
 * shows any error drawable and hides the animation unless keepLoadingOnFailure is set; it does not
 * run the callback. onResourceCleared puts back the constructor's placeholder, or Glide's when
 * none was given.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads an image into a view while a Lottie animation plays in its place: the animation stops and
 * hides when the image is there (or failed), and the page's callback then runs.
 */
public class LottieImageTarget extends CustomViewTarget<ImageView, Drawable> {

    public final LottieAnimationView loadingView;
    public final Drawable placeholder;
    public final boolean keepLoadingOnFailure;
    public final Object callback;

    public LottieImageTarget(ImageView view, LottieAnimationView loadingView, Drawable placeholder, boolean keepLoadingOnFailure,
            Object callback) {
        super(view);
        this.loadingView = loadingView;
        this.placeholder = placeholder;
        this.keepLoadingOnFailure = keepLoadingOnFailure;
        this.callback = callback;
    }

    @Override
    protected void onResourceLoading(Drawable placeholderDrawable) {
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.playAnimation();
        }
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setImageDrawable(resource);
        hideLoading();
        runCallback();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (errorDrawable != null) {
            view.setImageDrawable(errorDrawable);
        }
        // With keepLoadingOnFailure set, the animation keeps playing over the failed image.
        if (!keepLoadingOnFailure) {
            hideLoading();
        }
    }

    @Override
    protected void onResourceCleared(Drawable placeholderDrawable) {
        // Runs when Glide clears or reuses the target, so the view does not keep showing a
        // released drawable.
        view.setImageDrawable(placeholder != null ? placeholder : placeholderDrawable);
    }

    private void hideLoading() {
        if (loadingView != null) {
            loadingView.cancelAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }

    private void runCallback() {
        // The callback may be a Kotlin Function0 or a Runnable; anything else, null included, is
        // ignored. Function0 is checked first.
        if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) callback).invoke();
        } else if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
