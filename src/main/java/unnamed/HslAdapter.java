/*
 * Builds each swatch cell in code: a 44dp square frame with a centred 28dp view whose oval
 * background takes the range's middle colour. Which swatch gets the ring follows selectedIndex at
 * bind time. Changing that field does not redraw rows by itself, so the adapter has to be
 * notified. getItem returns null for a null list or a position out of range, and onBindViewHolder
 * then leaves the holder as it is.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The colour ranges of the HSL tool as round swatches; the selected one is ringed. */
public final class HslAdapter extends RecyclerView.Adapter<HslAdapter.Holder> {
    public List items;
    /**
     * The position whose swatch gets the white ring on bind; if it matches no position, no swatch
     * is ringed.
     */
    public int selectedIndex;
    public int selectedPosition;

    public HslAdapter(ArrayList items) {
        this.items = items;
    }

    public final HslColorItem getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return (HslColorItem) items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(parent.getContext());
        // dp values are converted to pixels, e.g. at density 2.75 the cell is round(121.0) = 121
        // px and the swatch is round(77.0) = 77 px.
        int cell = Math.round(44 * density);
        frame.setLayoutParams(new RecyclerView.LayoutParams(cell, cell));
        View swatch = new View(parent.getContext());
        int size = Math.round(28 * density);
        frame.addView(swatch, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return new Holder(frame, swatch, density);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HslColorItem item = getItem(position);
        if (item == null) {
            return;
        }
        // A fresh drawable on every bind, so a holder that lost the selection keeps no stroke left
        // over.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(item.middleColor);
        if (position == selectedIndex) {
            // The ring is 2dp wide, e.g. 6 px at density 3.
            dot.setStroke(Math.round(2 * holder.density), 0xFFFFFFFF);
        }
        holder.swatch.setBackground(dot);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final View swatch;
        public final float density;

        public Holder(View itemView, View swatch, float density) {
            super(itemView);
            this.swatch = swatch;
            this.density = density;
        }
    }
}
