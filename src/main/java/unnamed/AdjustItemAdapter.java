/*
 * Shows the adjust tools as code-built cells of fixed width, each an icon with a corner dot and a
 * caption. Callers fill items with AdjustItem objects, then call setSelected and updateItemState,
 * which change state and rebind just the affected rows; onBindViewHolder reads each item's flag
 * and the selected position to set dot visibility and cell opacity.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tools of the adjust panel: icon, name and a dot on tools whose value is changed; the
 * selected tool is shown at full strength, the others dimmed.
 */
public final class AdjustItemAdapter extends RecyclerView.Adapter<AdjustItemAdapter.Holder> {
    public final Context context;
    /**
     * Untyped list whose elements must be AdjustItem, as the casts assume; a null list counts as
     * empty.
     */
    public List items = new ArrayList();
    /**
     * -1 means no tool is selected, so every cell is dimmed.
     */
    public int selectedPosition = -1;

    public AdjustItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Rebinds only the old and new rows; moving from 2 to 5 refreshes rows 2 and 5, and passing -1
     * just dims the old one.
     */
    public final void setSelected(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    public final void updateItemState(int position, boolean changed) {
        // Out-of-range positions and a null list are ignored rather than throwing.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }
        AdjustItem item = (AdjustItem) items.get(position);
        // A no-op when the flag already matches, avoiding a needless rebind.
        if (item.changed != changed) {
            item.changed = changed;
            notifyItemChanged(position);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Sizes below are in dp scaled by density, so at density 2.0 the cell is 128 px wide and
        // the icon 64 px.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(Math.round(64 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout iconFrame = new FrameLayout(parent.getContext());
        ImageView icon = new ImageView(parent.getContext());
        int iconSize = Math.round(32 * density);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        View dot = new View(parent.getContext());
        GradientDrawable dotShape = new GradientDrawable();
        dotShape.setShape(GradientDrawable.OVAL);
        dotShape.setColor(0xFFFFD54F);
        dot.setBackground(dotShape);
        int dotSize = Math.round(5 * density);
        // The 5 dp dot sits in the top-end corner of the 40 dp frame, over the centred 32 dp icon.
        iconFrame.addView(dot, new FrameLayout.LayoutParams(dotSize, dotSize, Gravity.TOP | Gravity.END));
        cell.addView(iconFrame, new LinearLayout.LayoutParams(Math.round(40 * density), Math.round(40 * density)));
        TextView title = new TextView(parent.getContext());
        title.setTextSize(11);
        title.setGravity(Gravity.CENTER);
        cell.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(cell, icon, dot, title);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        AdjustItem item = (AdjustItem) items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.titleRes);
        // INVISIBLE keeps the dot's space, so toggling it does not shift the icon.
        holder.dot.setVisibility(item.changed ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setAlpha(position == selectedPosition ? 1.0f : 0.6f);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final View dot;
        public final TextView title;

        public Holder(View itemView, ImageView icon, View dot, TextView title) {
            super(itemView);
            this.icon = icon;
            this.dot = dot;
            this.title = title;
        }
    }
}
