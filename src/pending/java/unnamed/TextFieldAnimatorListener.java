/*
 * Animator listener that, when its animation ends, sets the end icon's checked state from the
 * delegate's isEndIconChecked and then starts the delegate's fade-in animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TextFieldAnimatorListener extends AnimatorListenerAdapter {
   public final com.google.android.material.textfield.DropdownMenuEndIconDelegate host;

   public TextFieldAnimatorListener(com.google.android.material.textfield.DropdownMenuEndIconDelegate delegate) {
      this.host = delegate;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      com.google.android.material.textfield.DropdownMenuEndIconDelegate delegate = this.host;
      // The checked state is applied before the fade-in starts, so the icon fades in already
      // showing its new state.
      delegate.endIconView.setChecked(delegate.isEndIconChecked);
      delegate.fadeInAnim.start();
   }
}
