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
}
