/*
 * Keeps the cartoon panel's category selection in step with scrolling. Each scroll event with
 * movement reads the first visible style from the fragment's layout manager and passes its
 * position to scrollToStyle.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** While the user scrolls the cartoon styles, the category of the first visible style is selected. */
public final class StyleListScrollListener extends RecyclerView.OnScrollListener {
    public final AiCartoonFragment fragment;

    public StyleListScrollListener(AiCartoonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView also reports a zero delta after layout changes; those calls are skipped.
        if (dx == 0 && dy == 0) {
            return;
        }
        LinearLayoutManager manager = fragment.scrollLayoutManager;
        if (manager == null) {
            return;
        }
        int first = manager.findFirstVisibleItemPosition();
        if (first != RecyclerView.NO_POSITION) {
            AiCartoonFragment.scrollToStyle(fragment, first);
        }
    }
}
