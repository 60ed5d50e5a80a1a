/*
 * Binds cutout items into a list where one position shows as selected: each bound row marks its
 * selection view when its layout position equals selectedPosition, and loads the item's icon
 * resource into the photo view through Glide with full disk caching and center crop.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class SelectablePhotoAdapter extends BaseItemAdapter {
    /**
     * Assigning it rebinds nothing by itself; only rows bound afterwards compare against the new
     * value.
     */
    public int selectedPosition;

    public SelectablePhotoAdapter() {
        super(rejectDefaultConstruction(), null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        CutoutItem item = (CutoutItem) o;
        Preconditions.checkNotNullParameter(holder, "holder");
        Preconditions.checkNotNullParameter(item, "item");
        // The layout position is compared rather than the item, so selection follows the row slot.
        int adapterPosition = holder.getLayoutPosition();
        View iconsel = holder.getView(R.id.a4g);
        ShapeableImageView photo = (ShapeableImageView) holder.getView(R.id.vv);
        iconsel.setSelected(this.selectedPosition == adapterPosition);
        Context context = getContext();
        com.bumptech.glide.Glide.with(context).load(item.iconRes)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop().into(photo);
    }

    public SelectablePhotoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    // The no-argument constructor always fails before the adapter is set up
    private static int rejectDefaultConstruction() {
        throw null;
    }
}
