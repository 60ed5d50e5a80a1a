package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The list adapter base (BaseItemAdapter) under the names its subclasses use: {@code b} binds an item,
 * {@code g} gives the item at a position, {@code b_3} is the item list, {@code e} the context.
 */
public abstract class ItemAdapterAlias extends BaseItemAdapter<Object, BaseViewHolder> {
    public final List<Object> b_3;

    public ItemAdapterAlias(int layoutResId, List list) {
        super(layoutResId, list);
        this.b_3 = this.items;
    }

    public abstract void b(BaseViewHolder holder, Object item);

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        b(holder, item);
    }

    public Object g(int position) {
        return this.items.get(position);
    }

    @Override
    public Object getItem(int position) {
        return g(position);
    }

    public final Context e() {
        return getContext();
    }
}
