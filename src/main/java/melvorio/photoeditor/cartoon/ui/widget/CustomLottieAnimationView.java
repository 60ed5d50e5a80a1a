package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/** The app's Lottie animation view. */
public class CustomLottieAnimationView extends LottieAnimationView {

    public CustomLottieAnimationView(Context context) {
        super(context);
        setFailureListener(CustomLottieAnimationView::onLoadFailed);
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFailureListener(CustomLottieAnimationView::onLoadFailed);
    }

    /** An animation that cannot be loaded leaves the view empty instead of ending the app. */
    private static void onLoadFailed(Throwable error) {
        android.util.Log.w("CustomLottieAnimationView", "animation not loaded", error);
    }

    /** Shows the view and plays its animation (a loading indicator while an image loads). */
    public void showLoading() {
        setVisibility(VISIBLE);
        playAnimation();
    }
}
