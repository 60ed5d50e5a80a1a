package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The app's Lottie view: an animation that fails to load is logged and left blank instead of
 * crashing the screen, and a playing animation pauses while the view is hidden or detached and
 * goes on when it is shown again.
 */
public class CustomLottieAnimationView extends LottieAnimationView {

    private static final String TAG = "CustomLottieView";

    private boolean pausedWhileHidden;

    public CustomLottieAnimationView(Context context) {
        super(context);
        init();
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setFailureListener(error -> Log.w(TAG, "animation failed to load", error));
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != View.VISIBLE) {
            if (isAnimating()) {
                pausedWhileHidden = true;
                pauseAnimation();
            }
        } else if (pausedWhileHidden && isShown()) {
            pausedWhileHidden = false;
            resumeAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (isAnimating()) {
            pausedWhileHidden = true;
            pauseAnimation();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (pausedWhileHidden && isShown()) {
            pausedWhileHidden = false;
            resumeAnimation();
        }
    }
}
