package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's target for a list item's picture while its loading animation plays: once the picture is
 * there the loading view goes and {@code onReady} runs (it stops the animation); when the picture
 * fails, the loading view goes and the fallback view (if any) shows. The lists also hand on a switch
 * ({@code flag}, false in each) that this target does not read.
 */
public final class ImageLoadListener extends DrawableImageViewTarget {
    public final View loadingView;
    public final View fallbackView;
    public final boolean flag;
    public final Object onReady;

    public ImageLoadListener(ImageView view, View loadingView, View fallbackView, boolean flag, Object onReady) {
        super(view);
        this.loadingView = loadingView;
        this.fallbackView = fallbackView;
        this.flag = flag;
        this.onReady = onReady;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        super.onResourceReady(resource, transition);
        ViewUtils.setVisible(loadingView, false);
        if (fallbackView != null) {
            ViewUtils.setVisible(fallbackView, false);
        }
        if (onReady instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0<?>) onReady).invoke();
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        ViewUtils.setVisible(loadingView, false);
        if (fallbackView != null) {
            ViewUtils.setVisible(fallbackView, true);
        }
    }
}
