/*
 * Each swatch is a plain square View painted with an oval top-to-bottom gradient. The selection
 * lives in the parent adapter: this adapter reads it on every bind and writes it on a tap.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The gradient swatches of a {@link GradientColorAdapter} (one start/end colour pair each); the
 * swatch at the parent's selected index is drawn with a border, a tapped swatch becomes selected.
 */
public final class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.SwatchHolder> {
    public final GradientColorAdapter parent;
    public final ArrayList<Pair2<Integer, Integer>> colors;

    public ColorAdapter(GradientColorAdapter parent, ArrayList<Pair2<Integer, Integer>> colors) {
        this.parent = parent;
        this.colors = colors;
    }

    @Override
    public SwatchHolder onCreateViewHolder(ViewGroup group, int viewType) {
        View view = new View(group.getContext());
        // The square's side is widthPixels / 8; for example, a screen 1080 px wide gives 135 px.
        int size = group.getResources().getDisplayMetrics().widthPixels / 8;
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new SwatchHolder(view);
    }

    @Override
    public void onBindViewHolder(SwatchHolder holder, int position) {
        Pair2<Integer, Integer> pair = colors.get(position);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{pair.first, pair.second});
        drawable.setShape(GradientDrawable.OVAL);
        // Only the swatch whose position equals the parent's selectedSizeIndex gets the 4 px
        // border in the parent's defaultColor. Other swatches have none, since each bind builds a
        // new drawable.
        if (position == parent.selectedSizeIndex) {
            drawable.setStroke(4, parent.defaultColor);
        }
        holder.itemView.setBackground(drawable);
        // The holder's binding position is read at tap time, so the index stays right after items
        // move; the chosen index goes to the parent's setSelectedSizeIndex.
        holder.itemView.setOnClickListener(v -> parent.setSelectedSizeIndex(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * Keeps no view references; binding works on itemView directly.
     */
    public static final class SwatchHolder extends RecyclerView.ViewHolder {
        public SwatchHolder(View view) {
            super(view);
        }
    }
}
