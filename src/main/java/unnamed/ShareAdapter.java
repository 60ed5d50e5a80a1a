package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The share row of a result page: one button per way to share the saved result, each holder
 * telling its share type (0 the system's share sheet, 2 Instagram, 3 and 4 the two apps the page
 * shares to directly). The page handles the clicks by the type.
 */
public final class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ItemViewHolder> {
    /** The share types in the row's order. */
    public static final int[] SHARE_TYPES = {0, 2, 3, 4};

    public final Context context;

    public ShareAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView icon = new ImageView(parent.getContext());
        int size = DensityUtil.dpToPx(parent.getContext(), 48.0F);
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setImageResource(android.R.drawable.ic_menu_share);
        return new ItemViewHolder(icon);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.shareType = SHARE_TYPES[position];
    }

    @Override
    public int getItemCount() {
        return SHARE_TYPES.length;
    }

    /** One share button and its share type. */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public int shareType;

        public ItemViewHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
