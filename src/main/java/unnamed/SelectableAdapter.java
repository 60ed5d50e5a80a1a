package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.util.List;

/**
 * A list adapter with one selected item (selectedPosition, -1 for none); the selected item's row is
 * drawn selected.
 */
public abstract class SelectableAdapter<T> extends BaseItemAdapter<T, BaseViewHolder> {
    public int selectedPosition = -1;

    public SelectableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /** Selects the item at position and redraws the rows whose state changed. */
    public void select(int position) {
        int previous = selectedPosition;
        if (previous == position) {
            return;
        }
        selectedPosition = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    /** Whether the row at position is the selected one. */
    public boolean isSelected(int position) {
        return position == selectedPosition;
    }
}
