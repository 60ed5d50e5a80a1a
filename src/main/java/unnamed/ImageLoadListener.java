package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A list cell's picture load: a loading animation plays while the picture loads; the picture
 * then shows (or, when it fails, the cell's failure mark, if it has one) and the cell's done step
 * runs (it stops the loading animation).
 */
public class ImageLoadListener extends CustomViewTarget<ImageView, Drawable> {
    public final LottieAnimationView loadingView;
    public final ImageView failureView;
    /** Whether the loading animation stays up after the picture shows. */
    public final boolean keepLoading;
    public final kotlin.jvm.functions.Function0<?> onDone;

    public ImageLoadListener(ImageView imageView, LottieAnimationView loadingView, ImageView failureView, boolean keepLoading,
                             kotlin.jvm.functions.Function0<?> onDone) {
        super(imageView);
        this.loadingView = loadingView;
        this.failureView = failureView;
        this.keepLoading = keepLoading;
        this.onDone = onDone;
    }

    @Override
    protected void onResourceLoading(Drawable placeholder) {
        view.setImageDrawable(placeholder);
        if (failureView != null) {
            failureView.setVisibility(View.GONE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.playAnimation();
        }
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setImageDrawable(resource);
        if (loadingView != null && !keepLoading) {
            loadingView.setVisibility(View.GONE);
        }
        finish();
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
        if (failureView != null) {
            failureView.setVisibility(View.VISIBLE);
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        finish();
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    private void finish() {
        if (onDone != null) {
            onDone.invoke();
        }
    }
}
