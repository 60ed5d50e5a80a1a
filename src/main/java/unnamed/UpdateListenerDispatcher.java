package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Redraws a view on each frame of an animation that moves what it draws. */
public final class UpdateListenerDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public UpdateListenerDispatcher(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.invalidate();
    }
}
