package unnamed;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter whose items come in several types, each with its own layout: the type of an item is
 * its {@link CountProvider#getCount()}, the layout of a type is registered with {@link #addItemType}.
 */
public abstract class MultiItemAdapter<T, VH extends BaseViewHolder> extends BaseItemAdapter<T, VH> {

    private final SparseIntArray layouts = new SparseIntArray();

    public MultiItemAdapter(List<T> data) {
        super(0, data);
    }

    /** Shows items of {@code type} with the layout {@code layoutResId}. */
    public final void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getDefItemViewType(int position) {
        Object item = items.get(position);
        return item instanceof CountProvider ? ((CountProvider) item).getCount() : 0;
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("no layout for item type " + viewType);
        }
        return createBaseViewHolder(parent, layoutResId);
    }
}
