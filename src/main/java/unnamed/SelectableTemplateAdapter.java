/*
 * Binds each background item in a selectable grid and keeps one row highlighted. convert marks the
 * row whose layout position equals selectedPosition, loads the thumbnail through Glide and shows a
 * badge only for type-3 items, picking its drawable from the purchase state. It also shows
 * download status for items whose file does not resolve yet. setSelectedPosition changes the
 * selection and rebinds only the old and new rows, which then run convert again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class SelectableTemplateAdapter extends BaseItemAdapter {
   /**
    * Layout position of the highlighted row; when the previous value is -1, setSelectedPosition
    * notifies no old row.
    */
   public int selectedPosition;

   public SelectableTemplateAdapter() {
      // Always fails with a NullPointerException before the adapter is set up
      super((Integer)null, null);
   }

   @Override
   public final void convert(BaseViewHolder holder, Object item) {
      TemplateItem model = (TemplateItem)item;
      Preconditions.checkNotNullParameter(holder, "holder");
      Preconditions.checkNotNullParameter(model, "item");
      // The layout position, not the item, is compared with selectedPosition, so the highlight
      // follows the row's place in the list.
      int position = holder.getLayoutPosition();
      View selectedOverlay = holder.getView(R.id.a4g);
      View globalAdLayout = holder.getView(R.id.y9);
      ShapeableImageView imageView = (ShapeableImageView)holder.getView(R.id.vv);
      selectedOverlay.setSelected(this.selectedPosition == position);
      Context context = this.getContext();
      // DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's disk
      // cache.
      Glide.with(context).load(model.thumbnailUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().into(imageView);
      ImageView proIconView = (ImageView)holder.getView(R.id.w8);
      if (model.type == 3) {
         proIconView.setImageResource(BillingPreferences.checkPurchaseState() ? R.drawable.sq : R.drawable.sm);
         ViewUtils.setVisible(proIconView, true);
      } else {
         ViewUtils.setVisible(proIconView, false);
      }

      // A locally resolvable file hides the download overlay; otherwise the progress map chooses
      // which of the two indicator views shows.
      if (CloudStoreRepository.CacheFiles.resolveChangeBgFile(model)) {
         ViewUtils.setVisible(globalAdLayout, false);
      } else {
         ViewUtils.setVisible(globalAdLayout, true);
         String key = model.downloadKey;
         // No entry shows the indicator view with one drawable, -1 shows it with another, and any
         // other value shows the progress view instead.
         Integer progress = DownloadManager.downloadProgress.get(key);
         if (progress != null) {
            if (progress != -1) {
               ViewUtils.setVisible(holder.getView(R.id.sj), true);
               ViewUtils.setVisible(holder.getView(R.id.sk), false);
            } else {
               ViewUtils.setVisible(holder.getView(R.id.sk), true);
               ViewUtils.setVisible(holder.getView(R.id.sj), false);
               holder.setImageResource(R.id.sk, R.drawable.pz);
            }
         } else {
            ViewUtils.setVisible(holder.getView(R.id.sk), true);
            ViewUtils.setVisible(holder.getView(R.id.sj), false);
            holder.setImageResource(R.id.sk, R.drawable.uz);
         }
      }
   }

   public final void setSelectedPosition(int position) {
      int lastPosition = this.selectedPosition;
      // Setting the same position does nothing. Example: moving from 2 to 5 rebinds rows 2 and 5;
      // moving from -1 to 5 rebinds only row 5.
      if (lastPosition != position) {
         this.selectedPosition = position;
         if (lastPosition != -1) {
            this.notifyItemChanged(lastPosition);
         }

         this.notifyItemChanged(this.selectedPosition);
      }
   }

   public SelectableTemplateAdapter(int layoutResId, List data) {
      super(layoutResId, data);
   }

   /** The background items the grid shows. */
   @SuppressWarnings("unchecked")
   public final List<TemplateItem> getDataList() {
      return (List<TemplateItem>) getData();
   }
}
