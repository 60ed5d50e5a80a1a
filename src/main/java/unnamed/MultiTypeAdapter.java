package unnamed;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter over items of several types: each item tells its type, each type has its own
 * layout (addItemType).
 */
public abstract class MultiTypeAdapter extends BaseItemAdapter<Object, BaseViewHolder> {
    /** An item of a multi-type list. */
    public interface TypedItem {
        int getItemType();
    }

    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeAdapter(List list) {
        super(0, list);
    }

    public final void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getDefItemViewType(int position) {
        Object item = getData().get(position);
        return item instanceof TypedItem ? ((TypedItem) item).getItemType() : super.getDefItemViewType(position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }
}
