/*
 * Shows banner images in a list that appears endless: with two or more items it reports
 * Integer.MAX_VALUE rows and maps each row position back onto the real list by modulo. style picks
 * which of each item's two drawables is shown, darkRes for 1 and lightRes for any other value.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class BannerAdapter extends BaseItemAdapter {
   public final int style;

   public BannerAdapter(ArrayList<BannerItem> list, int style) {
      super(R.layout.ic, list);
      this.style = style;
   }

   public final void convert(BaseViewHolder holder, Object data) {
      BannerItem item = (BannerItem)data;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Intrinsics.checkNotNullParameter(item, "item");
      // The bound item comes from the holder's position, not from the passed data, so the image
      // always matches the wrapped index.
      int position = holder.getLayoutPosition();
      if (!this.items.isEmpty()) {
         AppCompatImageView imageView = (AppCompatImageView)holder.getView(R.id.x5);
         // Positions keep growing while scrolling, so wrap them onto the real list
         int index = position % this.items.size();
         // Guards a negative position: -1 with three items gives -1 % 3 = -1, which becomes 2.
         if (index < 0) {
            index += this.items.size();
         }

         BannerItem current = (BannerItem)this.items.get(index);
         int imageRes;
         if (this.style == 1) {
            imageRes = current.darkRes;
         } else {
            imageRes = current.lightRes;
         }

         imageView.setImageResource(imageRes);
      }
   }

   public final BannerItem getItem(int position) {
      // Divides by the list size, so the list must be non-empty here; with three items, position 7
      // maps to item 1.
      position %= this.items.size();
      return (BannerItem)this.items.get(position);
   }

   // More than one banner reports a near-endless count so the list can loop
   public final int getItemCount() {
      int count;
      if (this.items.isEmpty()) {
         count = 0;
      } else if (this.items.size() == 1) {
         count = 1;
      } else {
         count = Integer.MAX_VALUE;
      }

      return count;
   }

   public final int getItemViewType(int position) {
      int size = this.items.size();
      int divisor = size;
      // With an empty list the divisor falls back to 1, so the modulo cannot divide by zero.
      if (size <= 0) {
         divisor = 1;
      }

      return super.getItemViewType(position % divisor);
   }

   static {
      StringDecoder.decode("", "");
   }
}
