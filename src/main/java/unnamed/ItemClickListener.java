package unnamed;

import android.view.View;

/**
 * Listens to the clicks on the items of a {@link BaseItemAdapter} with the clicked item itself and its
 * position; the adapter's click hands over the item at the clicked position.
 */
public interface ItemClickListener<T> extends DatabaseFunction {

    void onItemClick(T data, int position);

    @Override
    @SuppressWarnings("unchecked")
    default void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        onItemClick((T) adapter.getItem(position), position);
    }

    /** Item clicks of a RecyclerView under the result screen's name (see {@link ItemClickSupport}). */
    interface OnItemClick extends ItemClickSupport.OnItemClickListener {
    }

    /** The item click support of the list, attached now if it has none. */
    static ItemClickSupport attach(androidx.recyclerview.widget.RecyclerView recyclerView) {
        return ItemClickSupport.addTo(recyclerView);
    }
}
