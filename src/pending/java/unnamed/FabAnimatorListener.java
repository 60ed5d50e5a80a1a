/*
 * Tracks one run of an animation on a b object: on start it makes v visible, sets r to 1 and
 * stores the animator in l; on end it clears r and l and, unless the run was cancelled, hides v
 * and invokes the optional callback. The new visibility is recorded as user-set only when shrink
 * is true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FabAnimatorListener extends AnimatorListenerAdapter {
   public boolean cancelled;
   public final com.google.android.material.floatingactionbutton.a_2 callback;
   public final com.google.android.material.floatingactionbutton.b fab;
   public final boolean shrink;

   public FabAnimatorListener(com.google.android.material.floatingactionbutton.b fab, boolean shrink,
         com.google.android.material.floatingactionbutton.a_2 callback) {
      this.fab = fab;
      this.shrink = shrink;
      this.callback = callback;
   }

   public final void onAnimationCancel(Animator animation) {
      // Android calls onAnimationEnd after a cancel as well, so this flag is what skips hiding v
      // and the callback then.
      this.cancelled = true;
   }

   public final void onAnimationEnd(Animator animation) {
      com.google.android.material.floatingactionbutton.b fab = this.fab;
      fab.r = 0;
      fab.l = null;
      if (!this.cancelled) {
         boolean shrink = this.shrink;
         // GONE when shrinking, INVISIBLE otherwise
         int visibility = shrink ? 8 : 4;
         fab.v.internalSetVisibility(visibility, shrink);
         com.google.android.material.floatingactionbutton.a_2 callback = this.callback;
         if (callback != null) {
            callback.a.a(callback.b);
         }
      }

   }

   public final void onAnimationStart(Animator animation) {
      com.google.android.material.floatingactionbutton.b fab = this.fab;
      fab.v.internalSetVisibility(0, this.shrink);
      fab.r = 1;
      fab.l = animation;
      // Reset here so the same listener can serve another run.
      this.cancelled = false;
   }
}
