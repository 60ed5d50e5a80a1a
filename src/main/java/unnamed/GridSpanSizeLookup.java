package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The gallery grid's spans: a section title row (item type 0) and the footer take the whole row,
 * each photo one cell.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseItemAdapter<?, ?> adapter;

    public GridSpanSizeLookup(BaseItemAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter == null) {
            return 1;
        }
        int type = adapter.getItemViewType(position);
        if (type != 0 && type != BaseItemAdapter.FOOTER_VIEW) {
            return 1;
        }
        RecyclerView list = adapter.getRecyclerView();
        RecyclerView.LayoutManager manager = list != null ? list.getLayoutManager() : null;
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }
}
