package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A tab strip that moves the tabs that don't fit its width into a second row behind a "more"
 * view, with an indicator that slides (slideAnimator) or fades (fadeAnimator) and two press
 * animations for its two buttons.
 */
public class ValueAnimatorTarget extends FrameLayout {
    public View root = this;
    public ViewGroup firstContainer;
    public ViewGroup secondContainer;
    public View overflowView;
    public View moreView;
    public View indicator;
    public final ValueAnimator slideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(1f, 0f);
    public final ValueAnimator animatorOne = ValueAnimator.ofFloat(1f, 0.9f, 1f);
    public final ValueAnimator animatorTwo = ValueAnimator.ofFloat(1f, 0.9f, 1f);
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public ValueAnimatorTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The width a child takes in its row: its measured width and side margins. */
    public static int measureWidth(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getMeasuredWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            width += margins.leftMargin + margins.rightMargin;
        }
        return width;
    }

    /** Stops the press animations before another starts. */
    public void reset() {
        animatorOne.cancel();
        animatorTwo.cancel();
    }
}
