/*
 * When a transition ends, sets the wrapped view back to full opacity through Transitions.IMPL. It
 * then removes itself as a listener from the transition values it was handed.
 */
package unnamed;

import android.view.View;

public final class ViewTransitionAdapter extends ViewTransition {

    public final View view;

    public ViewTransitionAdapter(View view) {
        this.view = view;
    }

    @Override // unnamed.ViewTransition
    public final void onTransitionEnd(TransitionValues transitionValues) {
        CoroutineLauncher impl = Transitions.IMPL;
        impl.setAlpha(this.view, 1.0f);
        impl.getClass();
        transitionValues.removeListener(this);
    }
}
