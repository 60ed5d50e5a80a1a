/*
 * Runs one deferred UI or cleanup step chosen by action on target, whose type must match that
 * action or the cast throws ClassCastException. Action 0 hides a GalleryBannerActivity's loading
 * view, 1 hides an ImageGalleryFragment's loading view once its adapter has items, 2 closes a
 * ZipInputStream quietly, 3 advances a SubsProFragment3's pager and calls its scheduleAutoScroll,
 * 5 shows a Toolbar's overflow menu, and any other value does nothing. In the view cases an unset
 * binding ends in an exception.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

import java.util.Collection;
import java.util.zip.ZipInputStream;

import melvorio.photoeditor.cartoon.ui.activity.GalleryBannerActivity;

public final class DeferredActionRunnable implements Runnable {
   public final int action;
   public final Object target;

   public DeferredActionRunnable(Object target, int action) {
      this.action = action;
      this.target = target;
   }

   public final void run() {
      switch(this.action) {
         case 0:
            GalleryBannerBinding galleryBinding = ((GalleryBannerActivity)this.target).binding;
            if (galleryBinding != null) {
               ViewUtils.setVisible(galleryBinding.loadingView, false);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
               throw null;
            }
            break;
         case 1:
            ImageGalleryFragment galleryFragment = (ImageGalleryFragment)this.target;
            BaseItemAdapter adapter = galleryFragment.portraitAdapter;
            Collection items;
            if (adapter != null) {
               items = (Collection)adapter.items;
            } else {
               items = null;
            }

            // A missing adapter or an empty list leaves the loading view showing.
            if (items != null && !items.isEmpty()) {
               ImageGalleryBinding galleryFragmentBinding = galleryFragment.binding;
               if (galleryFragmentBinding != null) {
                  ViewUtils.setVisible(galleryFragmentBinding.loadingView, false);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                  throw null;
               }
            }
            break;
         case 2:
            Utils.closeQuietly((ZipInputStream)this.target);
            break;
         case 3:
            SubsProFragment3 subsFragment = (SubsProFragment3)this.target;
            // Advance the pager, keeping the page within 0..30000
            ++subsFragment.currentPage;
            // The lower check catches wraparound: incrementing Integer.MAX_VALUE gives a negative
            // page, reset to 0. From 30000 the page stays at 30000, so the pager holds its last
            // allowed page.
            if (subsFragment.currentPage < 0) {
               subsFragment.currentPage = 0;
            }

            if (subsFragment.currentPage > 30000) {
               subsFragment.currentPage = 30000;
            }

            SubsProBinding subsBinding = subsFragment.binding;
            if (subsBinding != null) {
               subsBinding.viewPager.setCurrentItem(subsFragment.currentPage);
               subsFragment.scheduleAutoScroll();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
               throw null;
            }
            break;
         case 5:
            ((Toolbar)this.target).showOverflowMenu();
            break;
         default:
            break;
      }

   }
}
