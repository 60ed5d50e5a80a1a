/*
 * Keeps the avatar editor's style list and unlock panel in step with the preview pager. When a
 * page is selected, the listener stores its position on the activity, refreshes the page number,
 * then finds that page's style in the style list and scrolls to and selects it. When a scroll
 * settles, the unlock panel is shown only if the current item's style has unlock type 3 and the
 * purchase check fails; otherwise it is hidden.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;

import unnamed.AvatarEditBinding;
import unnamed.AvatarItem;
import unnamed.BaseConfig;
import unnamed.ConfigUtils;
import unnamed.Intrinsics;
import unnamed.StringDecoder;
import unnamed.AvatarStyle;
import unnamed.ViewUtils;

public final class AvatarPageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final AvatarEditActivity activity;
   public AvatarPageChangeListener(AvatarEditActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onPageScrollStateChanged(int state) {
      // Zero is ViewPager2's idle state, so the panel is decided once per settled swipe rather
      // than on every scroll frame.
      if (state == 0) {
         AvatarEditBinding binding = this.activity.binding;
         if (binding != null) {
            if (ViewUtils.isVisible(binding.previewPager)) {
               // Reads currentIndex, which onPageSelected writes before the pager goes idle, so
               // the item matches the page now shown.
               AvatarItem selectItem = (AvatarItem) this.activity.avatarItems.get(this.activity.currentIndex);
               AvatarStyle avatarConfig = this.activity.getStyleAdapter().findStyle(selectItem);
               if(avatarConfig != null) {
                  if(avatarConfig.unlockType == 3) {
                     if(!ConfigUtils.checkPurchaseState()) {
                        this.activity.toggleUnlockPanel(true);
                        return;
                     }
                  }
               }
               // Also reached when no style is found for the item, so a missing style hides the
               // panel.
               this.activity.toggleUnlockPanel(false);
            }
         } else {
            Intrinsics.j(StringDecoder.c("", ""));
            throw null;
         }
      }
   }
   @Override
   public void onPageSelected(int position) {
      this.activity.currentIndex = position;
      this.activity.updatePageNum();
      AvatarItem current = (AvatarItem) this.activity.avatarItems.get(position);

      // Find the style entry that belongs to the selected page's package
      int index = 0;
      Iterator iterator = this.activity.styleItems.iterator();
      do {
         boolean hasNext = iterator.hasNext();
         if (!hasNext) {
            // A value of -1 means no entry passed the styleId check, and the scroll and selection
            // below are skipped; a hit on the third entry leaves index at 2.
            index = -1;
            break;
         }
         Object obj;
         obj = iterator.next();
         AvatarStyle it = (AvatarStyle)obj;
         if (Intrinsics.a(it.styleId, current.styleId)) {
            break;
         }
         index = index + 1;
      } while (true);
      if (index != -1) {
         AvatarEditActivity.scrollToStyle(this.activity, index);
         this.activity.scrollToCenter(index);
         this.activity.getStyleAdapter().setSelectedPosition(index);
      }
   }
}
