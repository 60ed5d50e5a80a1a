package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The share row of the result pages: one button per share target. Its holder carries the target's
 * type, which the page's item click reads (0 share the image, 2 share to the photo app, 3 and 4
 * share to the two messaging apps).
 */
public class AvatarRouter extends RecyclerView.Adapter<AvatarRouter.ItemHolder> {

    /** The share targets in the order they are shown. */
    public static final int[] TYPES = {0, 2, 3, 4};

    public final Context context;

    public AvatarRouter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return TYPES.length;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPES[position];
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatImageView icon = new AppCompatImageView(parent.getContext());
        int size = DensityUtil.dpToPx(parent.getContext(), 48.0f);
        icon.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return new ItemViewHolder(icon, viewType);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(iconOf(holder.type));
    }

    static int iconOf(int type) {
        switch (type) {
            case 0:
                return android.R.drawable.ic_menu_share;
            case 2:
                return android.R.drawable.ic_menu_gallery;
            default:
                return android.R.drawable.ic_menu_send;
        }
    }

    /** A share button and its target type (the pages read it as type or viewType). */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final int type;
        public final int viewType;

        public ItemHolder(View itemView, int type) {
            super(itemView);
            this.type = type;
            this.viewType = type;
        }
    }

    /** The holder under the name the baby result page casts to. */
    public static class ItemViewHolder extends ItemHolder {
        public ItemViewHolder(View itemView, int type) {
            super(itemView, type);
        }
    }
}
