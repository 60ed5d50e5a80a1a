/*
 * When an animation ends, copies the marker's position, reached through its TabHolder, into
 * marker.outer.currentPosition; start and cancel only read the marker.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class PositionAnimatorListener extends AnimatorListenerAdapter {
   public final TabHolder owner;

   public PositionAnimatorListener(TabHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
      // Android calls onAnimationEnd after onAnimationCancel as well, so a cancelled animation
      // still commits its position.
      TargetHolder.Marker marker = this.owner.listener;
   }

   // Commits the marker's position to its holder once the animation has finished.
   @Override
   public final void onAnimationEnd(Animator animator) {
      TargetHolder.Marker marker = this.owner.listener;
      int position = marker.position;
      marker.outer.currentPosition = position;
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      TargetHolder.Marker marker = this.owner.listener;
   }
}
