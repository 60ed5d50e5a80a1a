package unnamed;

import java.util.List;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Missing class, written from its callers: the list adapter the age styles and the template header
 * build on (BaseItemAdapter over untyped items); a subclass binds an item in convert, or in b, the
 * name some of them give it.
 */
public abstract class FaceDataHolder extends BaseItemAdapter<Object, BaseViewHolder> {

    public FaceDataHolder(int layoutResId, List data) {
        super(layoutResId, data);
    }

    /** Binds {@code item} to {@code holder} (the short name of convert). */
    public void b(BaseViewHolder holder, Object item) {
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        b(holder, item);
    }
}
