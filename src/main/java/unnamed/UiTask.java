/*
 * Runnable whose behavior is chosen by code, with target cast to a different type in each case.
 * Code 0 saves an avatar bitmap, 1 only dereferences a binding, 2 loads the result and source
 * bitmaps into an expression editor canvas, and 5 and 6 hide loading views. Any other code,
 * including 3 and 4, moves views between two containers to fit the root's width. Pairing a code
 * with the wrong target fails with ClassCastException, and cases 2, 5 and 6 throw when their
 * binding is still null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionEditActivity;

public final class UiTask implements Runnable{
  /**
   * code picks the switch case, and target must be of the type that case casts to.
   */
  public final int code;
  public final Object target;

  public UiTask(Object obj, int i) {
    this.code = i;
    this.target = obj;
  }
  
  @Override
  public final void run() {
    Bitmap bitmap;
    switch (this.code) {
      case 0:
        AvatarManager avatarManager = (AvatarManager) this.target;
        bitmap = (Bitmap) avatarManager.primary;
        avatarManager.saveBitmap(bitmap);
        return;
      case 1:
        RecyclerViewBinding binding = (RecyclerViewBinding) this.target;
        // getClass only dereferences the binding, so a null target throws NullPointerException and
        // nothing else happens.
        binding.getClass();
        return;
      case 2:
        final AiExpressionEditActivity activity = (AiExpressionEditActivity) this.target;
        final ExpressionEditBinding state = activity.binding;
        if (state != null) {
          Bitmap bitmap2 = activity.resultBitmap;
          state.canvasView.setBitmap(bitmap2, true);
          // The binding is read and checked again before the pre bitmap is set.
          ExpressionEditBinding editorState = activity.binding;
          if (editorState != null) {
            editorState.canvasView.setPreBitmap(activity.sourceBitmap);
            return;
          }
          Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        } else {
          Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        }
        // throwUninitializedPropertyAccessException always throws, so throw null only marks the
        // branch as ending.
        throw null;
      case 5:
        final GalleryBannerActivity activity2 = (GalleryBannerActivity) this.target;
        final GalleryBannerBinding binding2 = activity2.binding;
        if (binding2 != null) {
          ViewUtils.setVisible(binding2.loadingView, false);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        }
        throw null;
      case 6:
        final ImageGalleryFragment fragment = (ImageGalleryFragment) this.target;
        final ImageGalleryBinding binding3 = fragment.binding;
        if (binding3 != null) {
          ViewUtils.setVisible(binding3.container, false);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        }
        throw null;
      default:
        final ValueAnimatorTarget target = (ValueAnimatorTarget) this.target;
        ViewGroup firstContainer = target.firstContainer;
        // Nothing happens unless both containers are set.
        if (firstContainer != null) {
          ViewGroup secondContainer = target.secondContainer;
          if (secondContainer != null) {
            View root = target.root;
            // widthRoot is the root's content width; for example, width 1080 with 24 px padding on
            // each side gives 1032.
            int widthRoot = (root.getWidth() - root.getPaddingLeft()) - root.getPaddingRight();
            // Every child of secondContainer except its last is moved back to the front of
            // firstContainer. Taking the second-to-last child each time keeps the moved views in
            // their order, and the last child stays put.
            while (secondContainer.getChildCount() > 1) {
              View child = secondContainer.getChildAt(secondContainer.getChildCount() - 2);
              secondContainer.removeViewAt(secondContainer.getChildCount() - 2);
              firstContainer.addView(child, 0);
            }
            View overflow = target.overflowView;
            if (overflow != null) {
              // 8 is View.GONE and 0 below is View.VISIBLE; the overflow view starts hidden and is
              // shown only if the row overflows.
              overflow.setVisibility(8);
            }
            // The sum covers moreView and every child of firstContainer except its last.
            int totalWidth = ValueAnimatorTarget.measureWidth(target.moreView) + 0;
            for (int i = 0; i < firstContainer.getChildCount() - 1; i++) {
              totalWidth += ValueAnimatorTarget.measureWidth(firstContainer.getChildAt(i));
            }
            // On overflow, the overflow view is shown and counted, then children are taken from
            // the front until the sum fits. For example, with widthRoot 1000, a total of 1200, no
            // overflow view and front children 150 and 100 wide, the sum drops to 1050 and then to
            // 950, so two views move.
            if (totalWidth > widthRoot) {
              if (overflow != null) {
                overflow.setVisibility(0);
                totalWidth += ValueAnimatorTarget.measureWidth(overflow);
              }
              ArrayList viewsToRemove = new ArrayList();
              for (int k = 0; k < firstContainer.getChildCount() - 1; k++) {
                View childView2 = firstContainer.getChildAt(k);
                totalWidth -= ValueAnimatorTarget.measureWidth(childView2);
                viewsToRemove.add(childView2);
                if (totalWidth <= widthRoot) {
                  break;
                }
              }
              if (!viewsToRemove.isEmpty()) {
                // removeViews(0, n) drops exactly the collected views, because the loop walked
                // from index 0. Each one is inserted before secondContainer's last child, so their
                // order is kept.
                firstContainer.removeViews(0, viewsToRemove.size());
                for (int m = 0; m < viewsToRemove.size(); m++) {
                  secondContainer.addView((View) viewsToRemove.get(m), secondContainer.getChildCount() - 1);
                }
                return;
              }
              return;
            }
            // When everything fits, a visible indicator starts the slide animation, cancelling the
            // fade first. A slide that has already started is left running.
            View indicator = target.indicator;
            if (indicator != null && indicator.getVisibility() == 0) {
              ValueAnimator valueAnimator = target.slideAnimator;
              if (!valueAnimator.isStarted()) {
                target.fadeAnimator.cancel();
                valueAnimator.start();
              }
            }
          }
        }
        return;
    }
  }
}
