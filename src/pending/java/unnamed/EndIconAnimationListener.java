/*
 * Shows the end icon when an animation starts by calling setEndIconVisible(true) on an object
 * reached through the delegate; other animator events keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EndIconAnimationListener extends AnimatorListenerAdapter {
    public final com.google.android.material.textfield.a_2 delegate;

    public EndIconAnimationListener(com.google.android.material.textfield.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator obj) {
        this.delegate.a.setEndIconVisible(true);
    }
}
