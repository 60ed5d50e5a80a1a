/*
 * Runs one of several UI actions, chosen by taskId, on a target whose type depends on that id.
 * Case 0 measures where the action image sits on an AiExpressionActivity, case 3 only checks a
 * FragmentManager for null, case 4 hides a GalleryBannerActivity progress view, and case 5 moves a
 * pager one page on. Ids with no case, such as 1 or 2, do nothing.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Objects;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;
import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;

public final class TaskRunnable7 implements Runnable {
    /**
     * Must match the type of target; a mismatched pair fails with ClassCastException at the cast
     * in run.
     */
    public final int taskId;
    public final Object target;

    public TaskRunnable7(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 0: {
                AiExpressionActivity activity = (AiExpressionActivity) this.target;
                int[] location = new int[2];
                AiExpressionScreenBinding editLayoutBinding = activity.binding;
                if (editLayoutBinding == null) {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                editLayoutBinding.actionImage.getLocationInWindow(location);
                float left = (float) location[0];
                float top = (float) location[1];
                DisplayMetrics displayMetrics = DensityUtil.getDisplayMetrics(activity.getApplicationContext());
                // Both stored values are offsets from the middle: x from half the screen width and
                // y from half the content height. For example, an image at x 600 on a screen 1080
                // pixels wide gives peekHeight 600 - 540 = 60.
                float screenWidthHalf = displayMetrics.widthPixels / 2.0F;
                float bottomNavHalfHeight = DensityUtil.getContentHeight(activity, false) / 2.0F;
                activity.peekHeight = left - screenWidthHalf;
                activity.expandedHeight = top - bottomNavHalfHeight;
                return;
            }
            case 3: {
                androidx.fragment.app.FragmentManager fragmentHost = (androidx.fragment.app.FragmentManager) this.target;
                Objects.requireNonNull(fragmentHost);
                return;
            }
            case 4: {
                GalleryBannerBinding galleryBannerBinding = ((GalleryBannerActivity) this.target).binding;
                if (galleryBannerBinding != null) {
                    ViewUtils.setVisible(galleryBannerBinding.progressView, false);
                    return;
                } else {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
            }
            case 5: {
                SubsProFragment2 fragment = (SubsProFragment2) this.target;
                // The page is clamped to the range 0 to 30000 after the increment. For example,
                // 30000 becomes 30001 and is set back to 30000, and an increment that overflows to
                // a negative value is reset to 0.
                fragment.currentPage++;
                if (fragment.currentPage < 0) {
                    fragment.currentPage = 0;
                }
                if (fragment.currentPage > 30000) {
                    fragment.currentPage = 30000;
                }
                AiPortraitBinding aiPortraitBinding = fragment.binding;
                if (aiPortraitBinding != null) {
                    aiPortraitBinding.viewPager.setCurrentItem(fragment.currentPage);
                    // scheduleAutoScroll is called only after the new page has been set on the
                    // pager; a null binding throws through throwUninitialized instead.
                    fragment.scheduleAutoScroll();
                    return;
                } else {
                    RuntimeChecks.throwUninitialized(StringDecoder.decode("", ""));
                    throw null;
                }
            }
        }
    }
}
