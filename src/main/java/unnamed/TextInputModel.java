/*
 * Lists the feedback types as plain TextView chips. A tap flips the type's selected flag in the
 * shared list, redraws that row and tells the listener. getItems collects the picked types, and
 * getValue copies all of them.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;

/** The feedback types of the feedback page as chips: a tap picks or drops a type. */
public final class TextInputModel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<SelectableItem> types;
    public final FeedbackTypeListener listener;

    public TextInputModel(List<SelectableItem> types, FeedbackTypeListener listener) {
        this.types = types;
        this.listener = listener;
    }

    /** The types picked so far. */
    public List<SelectableItem> getItems() {
        // A new list on each call, built in the order the types are shown; it is empty when
        // nothing is picked.
        ArrayList<SelectableItem> picked = new ArrayList<>();
        for (SelectableItem item : types) {
            if (item.selected) {
                picked.add(item);
            }
        }
        return picked;
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // 8 dp turned into pixels; at density 2.0 this gives 16 px at the sides and 8 px at the
        // top and bottom.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        chip.setPadding(padding, padding / 2, padding, padding / 2);
        // The subclass is empty because RecyclerView.ViewHolder is abstract; the chip is the whole
        // row.
        return new RecyclerView.ViewHolder(chip) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectableItem item = types.get(position);
        TextView chip = (TextView) holder.itemView;
        chip.setText(item.content);
        chip.setSelected(item.selected);
        chip.setOnClickListener(v -> {
            // Reads the position at tap time, not the one it was bound at, because rows may have
            // moved since binding. It is NO_POSITION while the row is being removed, and the tap
            // is then ignored.
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            SelectableItem tapped = types.get(at);
            // Changes the item object itself, so other holders of the same list see the new flag.
            // The listener is called last, after the row has been asked to redraw.
            tapped.selected = !tapped.selected;
            notifyItemChanged(at);
            listener.onSelectionChanged(tapped);
        });
    }

    /** Every type with its picked mark (the feedback send keeps the picked ones). */
    public java.util.ArrayList<SelectableItem> getValue() {
        // A new list with the same item objects, so the flags seen through it still follow later
        // taps.
        return new java.util.ArrayList<>(types);
    }
}
