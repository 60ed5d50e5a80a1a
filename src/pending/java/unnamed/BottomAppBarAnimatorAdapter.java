/*
 * Clears a field on a bottom app bar when an animation ends, so the bar drops its reference once
 * that animation is over.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorAdapter extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorAdapter(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        BottomAppBar bar = this.bottomAppBar;
        int ignored = BottomAppBar.o0;
        // Set to null on every end, whether the animation completed or was cancelled, since
        // onAnimationEnd runs in both cases.
        bar.h0 = null;
    }

    /**
     * Nothing happens at start. Only the end matters here.
     */
    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
