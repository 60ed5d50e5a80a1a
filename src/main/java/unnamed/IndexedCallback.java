package unnamed;

import android.view.View;

/**
 * Missing class, written from its callers: a list's item click handler for a page (its kind names the
 * page). Kind 6: a tap on a photo of the swap page's delete list (SwapFaceEditFragment) marks it for
 * deletion, or unmarks it, and redraws its row.
 */
public final class IndexedCallback implements DatabaseFunction {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        SwapFaceEditFragment fragment = (SwapFaceEditFragment) this.target;
        Object item = adapter.getItem(position);
        if (!fragment.deleteList.remove(item)) {
            fragment.deleteList.add(item);
        }
        adapter.notifyItemChanged(position);
    }
}
