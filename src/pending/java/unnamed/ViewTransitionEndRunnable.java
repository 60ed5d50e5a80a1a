/*
 * Runnable that finishes an animated view change. It ends the view's transition in the container
 * and then marks the animation effect complete on its operation.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionEndRunnable implements Runnable {
   public final ViewGroup container;

   public final View view;

   public final androidx.fragment.app.DefaultSpecialEffectsController.AnimationEffect transitionInfo;

   public ViewTransitionEndRunnable(ViewGroup container, View view, androidx.fragment.app.DefaultSpecialEffectsController.AnimationEffect effect) {
      this.container = container;
      this.view = view;
      this.transitionInfo = effect;
   }

   @Override
   public final void run() {
      ViewGroup container = this.container;
      Preconditions.checkNotNullParameter(container, "$container");
      androidx.fragment.app.DefaultSpecialEffectsController.AnimationEffect effect = this.transitionInfo;
      Preconditions.checkNotNullParameter(effect, "this$0");
      // The transition is ended before the effect is completed, so the container has already
      // released the view when the operation learns that the effect is done.
      container.endViewTransition(this.view);
      effect.animationInfo.operation.completeEffect(effect);
   }
}
