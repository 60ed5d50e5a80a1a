package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads a thumbnail into its image view while a loading animation plays (and a placeholder shows);
 * when the picture is in, or has failed, the animation stops and the done callback runs (a
 * Runnable or a Kotlin function). With {@code hideImageWhileLoading} the image view is hidden
 * until its picture is in.
 */
public final class ImageLoadTarget extends CustomViewTarget<ImageView, Drawable> {
    public final LottieAnimationView loadingView;
    public final View placeholderView;
    public final boolean hideImageWhileLoading;
    public final Object doneCallback;

    public ImageLoadTarget(ImageView imageView, LottieAnimationView loadingView, View placeholderView,
            boolean hideImageWhileLoading, Object doneCallback) {
        super(imageView);
        this.loadingView = loadingView;
        this.placeholderView = placeholderView;
        this.hideImageWhileLoading = hideImageWhileLoading;
        this.doneCallback = doneCallback;
    }

    @Override
    protected void onResourceLoading(Drawable placeholder) {
        if (hideImageWhileLoading) {
            view.setVisibility(View.INVISIBLE);
        }
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.playAnimation();
        }
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setImageDrawable(resource);
        view.setVisibility(View.VISIBLE);
        if (placeholderView != null) {
            placeholderView.setVisibility(View.GONE);
        }
        stopLoading();
        done();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        stopLoading();
        done();
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    private void stopLoading() {
        if (loadingView != null) {
            loadingView.cancelAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }

    private void done() {
        if (doneCallback instanceof Runnable) {
            ((Runnable) doneCallback).run();
        } else if (doneCallback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) doneCallback).invoke();
        }
    }
}
