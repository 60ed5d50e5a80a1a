package melvorio.photoeditor.cartoon.ui.activity.avatar;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Iterator;

import unnamed.AvatarEditBinding;
import unnamed.AvatarItem;
import unnamed.BaseConfig;
import unnamed.ConfigUtils;
import unnamed.Intrinsics;
import unnamed.StringDecoder;
import unnamed.StyleItem;
import unnamed.ViewUtils;

public final class AvatarPageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final AvatarEditActivity activity;
   public AvatarPageChangeListener(AvatarEditActivity activity) {
      this.activity = activity;
   }
   @Override
   public void onPageScrollStateChanged(int state) {
      if (state == 0) {
         AvatarEditBinding binding = this.activity.binding;
         if (binding != null) {
            if (ViewUtils.isVisible(binding.pageView)) {
               AvatarItem selectItem = (AvatarItem) this.activity.avatarItems.get(this.activity.currentPage);
               BaseConfig avatarConfig = this.activity.getStyleAdapter().getConfig(selectItem);
               if(avatarConfig != null) {
                  if(avatarConfig.status == 3) {
                     if(!ConfigUtils.checkPurchaseState()) {
                        this.activity.setAdLocked(true);
                        return;
                     }
                  }
               }
               this.activity.setAdLocked(false);
            }
         } else {
            Intrinsics.j(StringDecoder.c("", ""));
            throw null;
         }
      }
   }
   @Override
   public void onPageSelected(int position) {
      this.activity.currentPage = position;
      this.activity.updatePageNum();
      AvatarItem current = (AvatarItem) this.activity.avatarItems.get(position);

      // Find the style entry that belongs to the selected page's package
      int index = 0;
      Iterator iterator = this.activity.styleItems.iterator();
      do {
         boolean hasNext = iterator.hasNext();
         if (!hasNext) {
            index = -1;
            break;
         }
         Object obj;
         obj = iterator.next();
         StyleItem it = (StyleItem)obj;
         if (Intrinsics.a(it.packageId, current.packageId)) {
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
