/*
 * Drives a multi-type list of gradient settings. Each row is a title (type 0), a horizontal strip
 * of size items (type 1) or a seven-column grid of color pairs (type 2). The strip and the grid
 * are served by one SizeAdapter and one ColorAdapter, built once in the constructor and shared by
 * every row of that type. The constructor fills fourteen two-color pairs and a size list, and
 * passes this outer adapter to both child adapters. The two setters track a selected index, with
 * -1 meaning none, and ask a child adapter to redraw only the rows that changed.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class GradientColorAdapter extends MultiTypeAdapter {
    public ShapeDrawable shapeDrawable;
    public final ColorAdapter colorAdapter;
    public int defaultColor;
    /**
     * Two-color entries shown by colorAdapter, filled once in the constructor.
     */
    public final ArrayList<Pair2<Integer, Integer>> colorPairs;
    public final ArrayList<SizeItem> sizeItems;
    public final SizeAdapter sizeAdapter;
    public int selectedColorIndex;
    public int selectedSizeIndex;

    public GradientColorAdapter(ArrayList<GradientItem> arrayList) {
        super(arrayList);
        ArrayList<Pair2<Integer, Integer>> arrayList2 = new ArrayList<>();
        this.colorPairs = arrayList2;
        ArrayList<SizeItem> arrayList3 = new ArrayList<>();
        this.sizeItems = arrayList3;
        this.defaultColor = Color.parseColor(StringDecoder.decode("", ""));

        StringDecoder.decode("", "");
        // Each pair is built from two parsed colors; Color.parseColor throws
        // IllegalArgumentException on text it cannot parse, so every decoded value must be a valid
        // color string.
        int p1 = Color.parseColor(StringDecoder.decode("", ""));
        int p2 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p1, p2));
        int p3 = Color.parseColor(StringDecoder.decode("", ""));
        int p4 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p3, p4));
        int p5 = Color.parseColor(StringDecoder.decode("", ""));
        int p6 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p5, p6));
        int p7 = Color.parseColor(StringDecoder.decode("", ""));
        int p8 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p7, p8));
        int p9 = Color.parseColor(StringDecoder.decode("", ""));
        int p10 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p9, p10));
        int p11 = Color.parseColor(StringDecoder.decode("", ""));
        int p12 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p11, p12));
        int p13 = Color.parseColor(StringDecoder.decode("", ""));
        int p14 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p13, p14));
        int p15 = Color.parseColor(StringDecoder.decode("", ""));
        int p16 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p15, p16));
        int p17 = Color.parseColor(StringDecoder.decode("", ""));
        int p18 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p17, p18));
        int p19 = Color.parseColor(StringDecoder.decode("", ""));
        int p20 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p19, p20));
        int p21 = Color.parseColor(StringDecoder.decode("", ""));
        int p22 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p21, p22));
        int p23 = Color.parseColor(StringDecoder.decode("", ""));
        int p24 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p23, p24));
        int p25 = Color.parseColor(StringDecoder.decode("", ""));
        int p26 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p25, p26));
        int p27 = Color.parseColor(StringDecoder.decode("", ""));
        int p28 = Color.parseColor(StringDecoder.decode("", ""));
        arrayList2.add(new Pair2<>(p27, p28));
        // Each entry of AppConstants.emptyIntegerArray becomes a type-1 size item, in array order.
        for (Integer size : AppConstants.emptyIntegerArray) {
            arrayList3.add(new SizeItem(1, size));
        }
        // Both inserts go to position 0, so the later one ends up first: for an array [a, b] the
        // list becomes (0,0), (2,0), (1,a), (1,b).
        arrayList3.add(0, new SizeItem(2, 0));
        arrayList3.add(0, new SizeItem(0, 0));
        this.sizeAdapter = new SizeAdapter(this, arrayList3);
        // -1 marks no selection; the setters rely on it to skip refreshing a previous row.
        this.selectedColorIndex = -1;
        this.selectedSizeIndex = -1;
        this.colorAdapter = new ColorAdapter(this, arrayList2);
        // One layout per view type: 0 title, 1 size strip, 2 color grid, matching the branches in
        // convert.
        addItemType(0, R.layout.bz);
        addItemType(1, R.layout.bw);
        addItemType(2, R.layout.bx);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        GradientItem gradientItem = (GradientItem) item;
        Preconditions.checkNotNullParameter(holder, "holder");
        Preconditions.checkNotNullParameter(gradientItem, "item");
        // The type comes from the holder's layout position rather than from the item, so it
        // follows the adapter's type assignment for that row.
        int itemViewType = getItemViewType(holder.getLayoutPosition());
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.a6c);
                // Orientation 0 is horizontal and not reversed; the single sizeAdapter instance is
                // attached each time, so every strip row shows the same data and selection.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
                recyclerView.setAdapter(sizeAdapter);
                return;
            } else if (itemViewType != 2) {
                // Any other view type is left as it is.
                return;
            } else {
                RecyclerView recyclerView2 = (RecyclerView) holder.getView(R.id.a6e);
                // A new seven-column layout manager is created on every bind, while the same
                // colorAdapter instance is reused.
                recyclerView2.setLayoutManager(new GridLayoutManager(getContext(), 7));
                recyclerView2.setAdapter(colorAdapter);
                return;
            }
        }
        ((TextView) holder.getView(R.id.ai7)).setText(gradientItem.text);
    }

    /**
     * Acts only when the index changes: going from 3 to 5 redraws row 3, then row 5 of
     * sizeAdapter; going from -1 to 5 redraws only row 5; passing the current index does nothing.
     */
    public final void setSelectedColorIndex(int index) {
        int i = this.selectedColorIndex;
        if (i != index) {
            this.selectedColorIndex = index;
            if (i != -1) {
                this.sizeAdapter.notifyItemChanged(i);
            }
            this.sizeAdapter.notifyItemChanged(this.selectedColorIndex);
        }
    }

    /**
     * Same pattern as setSelectedColorIndex, but the redraw requests go to colorAdapter: from 2 to
     * 4 redraws rows 2 and 4, and from -1 to 4 only row 4.
     */
    public final void setSelectedSizeIndex(int index) {
        int i = this.selectedSizeIndex;
        if (i != index) {
            this.selectedSizeIndex = index;
            if (i != -1) {
                this.colorAdapter.notifyItemChanged(i);
            }
            this.colorAdapter.notifyItemChanged(this.selectedSizeIndex);
        }
    }
}
