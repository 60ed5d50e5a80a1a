package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/** The portrait page's template image: loaded under its Lottie loading animation (see {@link LottieImageTarget}). */
public final class PortraitImageTarget extends LottieImageTarget {

    public PortraitImageTarget(ImageView view, LottieAnimationView loadingView, Drawable placeholder, boolean keepLoadingOnFailure,
            Object callback) {
        super(view, loadingView, placeholder, keepLoadingOnFailure, callback);
    }
}
