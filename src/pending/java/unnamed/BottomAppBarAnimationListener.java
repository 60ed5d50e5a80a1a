/*
 * Animator listener that, when an animation ends without having been cancelled, calls
 * BottomAppBar.E with the stored menu view, mode and flag, passing false as the last argument.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;
    /**
     * Set in onAnimationCancel, and Animator still calls onAnimationEnd after a cancel, so this
     * flag is what skips the end step; it is never reset, so one instance serves one run.
     */
    public boolean cancelled;
    public final boolean animate;
    public final int animationMode;
    public final ActionMenuView menuView;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int i, boolean z) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = actionMenuView;
        this.animationMode = i;
        this.animate = z;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            this.bottomAppBar.E(this.menuView, this.animationMode, this.animate, false);
        }
    }
}
