/*
 * Slides a CardView in a CoordinatorLayout off the bottom edge when a vertical nested scroll
 * starts. It brings the card back when that scroll stops, or when a non-touch scroll winds down.
 * headerVisible records where the card was last sent, so each 200 ms linear animation runs only on
 * a change. scrollAxes keeps the type of the latest start, and the other two callbacks compare
 * against it.
 */
package melvorio.photoeditor.cartoon.ui.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FBScrollBehavior extends CoordinatorLayout.Behavior<CardView> {
   public boolean headerVisible = true;
   /**
    * Holds the type argument of the latest start, not its axes: 0 for a touch scroll, 1 for a
    * non-touch one such as a fling.
    */
   public int scrollAxes;

   public FBScrollBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onNestedScroll(CoordinatorLayout coordinatorLayout, CardView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
      super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
      // During a non-touch scroll the card returns once a step consumes under 2 px, as at the tail
      // of a fling when dyConsumed drops to 1, 0 or -1.
      if (!this.headerVisible && Math.abs(dyConsumed) < 2 && this.scrollAxes != 0) {
         child.animate().translationY(0.0F).setInterpolator(new LinearInterpolator()).setDuration(200L).start();
         this.headerVisible = true;
      }
   }

   @Override
   public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, CardView child, View directTargetChild, View target, int axes, int type) {
      this.scrollAxes = type;
      boolean started;
      // 2 is the vertical scroll axis
      if (axes == 2) {
         if (this.headerVisible) {
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            int bottomMargin = ((CoordinatorLayout.LayoutParams) layoutParams).bottomMargin;
            // Moving down by the height plus the bottom margin puts the card fully below its spot:
            // a 120 px card with a 16 px margin moves 136 px.
            child.animate().translationY((float) (child.getHeight() + bottomMargin)).setInterpolator(new LinearInterpolator()).setDuration(200L).start();
            this.headerVisible = false;
         }

         // A vertical scroll is accepted even when the card is already hidden; any other axes
         // value, such as horizontal plus vertical (3), is declined.
         started = true;
      } else {
         started = false;
      }

      return started;
   }

   @Override
   public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, CardView child, View target, int type) {
      // Only a stop of the same type as the latest start brings the card back, so a touch stop
      // that follows the start of a fling leaves the card hidden.
      if (!this.headerVisible && type == this.scrollAxes) {
         child.animate().translationY(0.0F).setInterpolator(new LinearInterpolator()).setDuration(200L).start();
         this.headerVisible = true;
      }
   }
}
