/*
 * Shows the size entries as square text cells that follow the parent adapter's selection: each
 * bind compares its position with the parent's selected index, and a tap sends the tapped position
 * back to the parent through setSelectedColorIndex.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The size entries of a {@link GradientColorAdapter} (type 1 shows its size); the entry at the
 * parent's selected index is drawn in the parent's colour, a tapped entry becomes selected.
 */
public final class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.SizeHolder> {
    public final GradientColorAdapter parent;
    public final ArrayList<SizeItem> items;

    public SizeAdapter(GradientColorAdapter parent, ArrayList<SizeItem> items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Each entry's own type is its view type, but onCreateViewHolder builds the same TextView
        // whatever the type.
        return items.get(position).type;
    }

    @Override
    public SizeHolder onCreateViewHolder(ViewGroup group, int viewType) {
        TextView view = new TextView(group.getContext());
        view.setGravity(Gravity.CENTER);
        // Cells are square and an eighth of the screen width wide, so a 1080 px wide screen gives
        // 135 × 135 px cells.
        int size = group.getResources().getDisplayMetrics().widthPixels / 8;
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new SizeHolder(view);
    }

    @Override
    public void onBindViewHolder(SizeHolder holder, int position) {
        SizeItem item = items.get(position);
        TextView view = (TextView) holder.itemView;
        // Only type 1 shows its number; the other types get empty text.
        view.setText(item.type == 1 ? String.valueOf(item.size) : "");
        view.setSelected(position == parent.selectedColorIndex);
        if (position == parent.selectedColorIndex) {
            view.setTextColor(parent.defaultColor);
        } else {
            // Holders are reused, so an unselected cell gets its starting colours back instead of
            // keeping the selected colour from an earlier bind.
            view.setTextColor(holder.defaultTextColors);
        }
        // The position is read when the tap happens, not at bind time, so it still matches after
        // items shift.
        view.setOnClickListener(v -> parent.setSelectedColorIndex(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class SizeHolder extends RecyclerView.ViewHolder {
        final ColorStateList defaultTextColors;

        public SizeHolder(TextView view) {
            super(view);
            // Read from the new TextView before any bind has changed its colour.
            defaultTextColors = view.getTextColors();
        }
    }
}
