package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adjust page's tool list: a tapped tool becomes the one the slider edits; the list marks it
 * and the slider shows the tool's current value.
 */
public final class ItemClickCallback implements RecyclerViewUtils.OnItemClickListener {
    public final ImageAdjustFragment fragment;
    public final int kind;

    public ItemClickCallback(ImageAdjustFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        fragment.selectAdjustItem(position);
    }
}
