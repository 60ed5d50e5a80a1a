package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on an effect of the list: the effect becomes the picked one and opens. */
public final class EffectItemClickListener implements ItemClickSupport.OnItemClickListener {
    public final EffectListFragment fragment;

    public EffectItemClickListener(EffectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        fragment.selectedPosition = position;
        fragment.openPendingItem();
    }
}
