/*
 * Handles a tap on a cartoon-panel category: it finds the flat style-list index where that
 * category's styles begin, marks the category in the adapter and scrolls the style list there.
 */
package unnamed;

import android.view.View;

import java.util.List;

/** A category chosen in the cartoon panel: it is marked and the style list moves to its first style. */
public final class CategoryItemClickHandler implements DatabaseFunction {
    public final AiCartoonFragment fragment;
    public final int kind;

    public CategoryItemClickHandler(AiCartoonFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemClick(BaseItemAdapter<?, ?> adapter, View view, int position) {
        List<AvatarImage> categories = fragment.categories;
        // Taps outside the category list are ignored, so the adapter is left as it was.
        if (position < 0 || position >= categories.size()) {
            return;
        }
        // The first style's index is the sum of the earlier categories' item counts; counts 4 and
        // 3 before position 2 give 7.
        int first = 0;
        for (int i = 0; i < position; i++) {
            first += categories.get(i).items.size();
        }
        AiCartoonFragment.CategoryAdapter categoryAdapter = fragment.getCategoryAdapter();
        categoryAdapter.selectedPosition = position;
        categoryAdapter.notifyDataSetChanged();
        fragment.scrollToStylePosition(first);
    }
}
