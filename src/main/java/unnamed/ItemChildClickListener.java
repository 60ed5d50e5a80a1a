package unnamed;

import android.view.View;

public interface ItemChildClickListener {
    /**
     * callback method to be invoked when a view inside an item of this adapter has been clicked
     *
     * @param adapter  the adapter which hit the view
     * @param view     The view that was clicked
     * @param position The position of the item
     */
    void onItemChildClick(
            BaseItemAdapter<?, ?> adapter
            , View view
            , int position
    );
}
