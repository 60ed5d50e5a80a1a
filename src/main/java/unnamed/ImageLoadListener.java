package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A list cell's picture load (a Glide target): the picture goes into its image view, the loading
 * animation that played meanwhile is hidden (kept when asked) and the extra view (a badge, or none)
 * shows with the picture; on success or failure the done callback runs (it stops the animation).
 */
public final class ImageLoadListener extends CustomViewTarget<ImageView, Drawable> {
    public final LottieAnimationView loadingView;
    public final View extraView;
    public final boolean keepLoadingView;
    public final kotlin.jvm.functions.Function0<?> onDone;

    public ImageLoadListener(ImageView imageView, LottieAnimationView loadingView, View extraView, boolean keepLoadingView,
            kotlin.jvm.functions.Function0<?> onDone) {
        super(imageView);
        this.loadingView = loadingView;
        this.extraView = extraView;
        this.keepLoadingView = keepLoadingView;
        this.onDone = onDone;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        view.setImageDrawable(resource);
        if (loadingView != null && !keepLoadingView) {
            loadingView.setVisibility(View.GONE);
        }
        if (extraView != null) {
            extraView.setVisibility(View.VISIBLE);
        }
        if (onDone != null) {
            onDone.invoke();
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        view.setImageDrawable(errorDrawable);
        if (loadingView != null && !keepLoadingView) {
            loadingView.setVisibility(View.GONE);
        }
        if (onDone != null) {
            onDone.invoke();
        }
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }
}
