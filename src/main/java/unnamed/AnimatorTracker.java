/*
 * Tracks animators added to it, appending one entry per animator and clearing currentAnimator when
 * that animator finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {
    public final ArrayList<AnimatorEntry> listeners = new ArrayList<>();
    public ValueAnimator currentAnimator = null;
    public final AnimatorListenerAdapter endListener = new AnimatorListenerAdapter() {
        @Override
        public final void onAnimationEnd(Animator animator) {
            // The identity check means an older animator finishing cannot clear a newer
            // currentAnimator.
            if (AnimatorTracker.this.currentAnimator == animator) {
                AnimatorTracker.this.currentAnimator = null;
            }
        }
    };

    /**
     * Registers the shared end listener before recording the entry.
     */
    public final void addAnimator(int[] stateSet, ValueAnimator valueAnimator) {
        AnimatorEntry entry = new AnimatorEntry();
        valueAnimator.addListener(endListener);
        listeners.add(entry);
    }

    public static final class AnimatorEntry {
    }
}
