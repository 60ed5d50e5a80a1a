package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Redraws a view on each frame of an animation that changes what the view draws (not its properties). */
public final class ViewAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final View view;
    public final int kind;

    public ViewAnimatorUpdateListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
