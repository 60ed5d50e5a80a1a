/*
 * When an animation it listens to ends, sets the b field of the given
 * ExpandableTransformationBehavior to null. The other AnimatorListenerAdapter callbacks keep their
 * empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class BehaviorAnimatorListener extends AnimatorListenerAdapter {

    public final ExpandableTransformationBehavior behavior;

    public BehaviorAnimatorListener(ExpandableTransformationBehavior behavior) {
        this.behavior = behavior;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // Animator.cancel also delivers onAnimationEnd, so a cancelled animation clears the field
        // too.
        this.behavior.b = null;
    }
}
