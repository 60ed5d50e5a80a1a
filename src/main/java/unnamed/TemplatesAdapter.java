/*
 * Shows seven share icons in a fixed order. On bind each holder is given the share type of its
 * position, and the holder is dimmed and made untappable while the adapter is disabled. The page
 * reads the holder's type to know which target was tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The share targets under a result (system share 0, Instagram 2, the app packages 3 to 6, send file 7):
 * one icon each; a tap is handled by the page by the holder's target type.
 */
public final class TemplatesAdapter extends RecyclerView.Adapter<TemplatesAdapter.ItemViewHolder> {

    /**
     * The position in the list picks the type: position 0 is type 0 and position 1 is type 2. The
     * item count is the length of this array.
     */
    public static final int[] SHARE_TYPES = {0, 2, 3, 4, 5, 6, 7};

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        /**
         * Written on every bind, so a reused holder always carries the type of its current
         * position.
         */
        public int type;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.portraitA_share_icon);
        }
    }

    public final Context context;
    public boolean enabled = true;

    public TemplatesAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.portraita_share_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.type = SHARE_TYPES[position];
        // Changing enabled takes effect only when rows are bound again, and the adapter does not
        // ask for that itself.
        holder.itemView.setEnabled(enabled);
        // A disabled row is drawn at 40% alpha, so it stays visible but looks greyed out.
        holder.itemView.setAlpha(enabled ? 1.0F : 0.4F);
    }

    @Override
    public int getItemCount() {
        return SHARE_TYPES.length;
    }
}
