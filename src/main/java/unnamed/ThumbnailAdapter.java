/*
 * Binds each template item of a grid to a square thumbnail loaded with Glide; the adapter base
 * inflates the item layout and calls convert for each row, and itemWidth, set from outside, sizes
 * every image.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The older result page's grid of more templates: each shows its thumbnail, itemWidth wide (square). */
public final class ThumbnailAdapter extends BaseItemAdapter<PhotoFilterItem, BaseViewHolder> {

    public final Context context;
    /**
     * Side length in px of each square thumbnail; 0, the default, keeps the layout's own size.
     */
    public int itemWidth;

    public ThumbnailAdapter(Context context, List<PhotoFilterItem> items) {
        super(R.layout.portraita_thumbnail_item, items);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, PhotoFilterItem item) {
        ImageView image = holder.itemView.findViewById(R.id.portraitA_thumbnail_image);
        if (image == null) {
            return;
        }
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            image.setLayoutParams(params);
        }
        // Falls back to the full image when an item has no thumbnail URL.
        String url = item.thumbnailUrl != null ? item.thumbnailUrl : item.imageUrl;
        Glide.with(image).load(url).centerCrop().into(image);
    }
}
