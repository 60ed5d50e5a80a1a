package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/** The base of the template grids' adapters: template items over one cell layout. */
public abstract class PhotoFilterItemAdapterBase extends BaseItemAdapter<Object, BaseViewHolder> {
    public PhotoFilterItemAdapterBase(int layoutResId, List items) {
        super(layoutResId, items);
    }
}
