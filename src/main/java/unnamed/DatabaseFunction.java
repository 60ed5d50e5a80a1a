package unnamed;

import android.view.View;

/**
 * Listens to the clicks on the items of a {@link BaseItemAdapter}. The screens name the callback
 * onItemClick or onItemSelected; the adapter calls onItemClick, which hands over to onItemSelected
 * where a listener gives that one instead.
 */
public interface DatabaseFunction {

    default void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        onItemSelected(adapter, view, position);
    }

    default void onItemSelected(BaseItemAdapter<?, ?> adapter, View view, int position) {
    }
}
