/*
 * When the fragment's RecyclerView stops scrolling, walks every completely visible adapter
 * position. For header items whose template type id is one of four listed values, it asks the
 * PackageListView held as the first child of that row to update its visible items. The fragment's
 * binding and trendingHeaderAdapter are read on each pass, so the binding must be set before
 * scrolling settles.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {

    public final HomeTrendingNewFragment fragment;

    public ScrollStateListener(HomeTrendingNewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int i) {
        View view;
        Preconditions.checkNotNullParameter(recyclerView, StringDecoder.decode("", ""));
        super.onScrollStateChanged(recyclerView, i);
        HomeTrendingNewFragment homeTrendingNewFragment = this.fragment;
        // Only state 0, RecyclerView's idle state, reaches the scan; dragging (1) and any other
        // state return without work.
        if (i != 0) {
            if (i == 1) {
                String str = HomeTrendingNewFragment.TAG;
                return;
            }
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        Preconditions.checkNotNull(layoutManager, StringDecoder.decode("", ""));
        // The cast assumes a LinearLayoutManager; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int iFindFirstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int iFindLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
        // With no completely visible item both positions are -1, which passes this check and gives
        // one pass that the range test below skips.
        if (iFindFirstCompletelyVisibleItemPosition > iFindLastCompletelyVisibleItemPosition) {
            return;
        }
        while (true) {
            LayoutBinding fragmentHomeTrendingNewBinding = homeTrendingNewFragment.binding;
            if (fragmentHomeTrendingNewBinding == null) {
                // A missing binding ends the scan with an exception instead of a quiet return.
                Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
                throw null;
            }
            // The holder comes from the binding's RecyclerView, not the one passed in, and is null
            // when the position has no laid-out view.
            RecyclerView.ViewHolder eFindViewHolderForAdapterPosition = fragmentHomeTrendingNewBinding.recyclerView.findViewHolderForAdapterPosition(iFindFirstCompletelyVisibleItemPosition);
            if (iFindFirstCompletelyVisibleItemPosition != -1 && iFindFirstCompletelyVisibleItemPosition >= 0) {
                BaseItemAdapter baseItemAdapter = homeTrendingNewFragment.trendingHeaderAdapter;
                int size = (baseItemAdapter == null || baseItemAdapter.items == null) ? 0 : baseItemAdapter.items.size();
                // The bound admits a position equal to the header item count; the lookup below
                // goes through getOrNull, and only a non-null template continues.
                if (iFindFirstCompletelyVisibleItemPosition <= size) {
                    BaseItemAdapter baseItemAdapter2 = homeTrendingNewFragment.trendingHeaderAdapter;
                    if (baseItemAdapter2 != null) {
                        TemplateConfig templateConfig = (TemplateConfig) CollectionUtils2.getOrNull(iFindFirstCompletelyVisibleItemPosition, baseItemAdapter2.items);
                        if (templateConfig != null) {
                            if (templateConfig.getTypeId() == 103 || templateConfig.getTypeId() == 106 || templateConfig.getTypeId() == 107 || templateConfig.getTypeId() == 111) {
                                if (eFindViewHolderForAdapterPosition != null) {
                                    view = eFindViewHolderForAdapterPosition.itemView;
                                } else {
                                    view = null;
                                }
                                // Each cast step yields null instead of failing, so rows without a
                                // ViewGroup item view or without a PackageListView first child are
                                // passed over.
                                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                                View childAt = viewGroup != null ? viewGroup.getChildAt(0) : null;
                                PackageListView packageListView = childAt instanceof PackageListView ? (PackageListView) childAt : null;
                                if (packageListView != null) {
                                    packageListView.updateVisibleItems();
                                }
                            }
                        }
                    }
                }
            }
            // Example: first 2 and last 4 visits positions 2, 3 and 4, stopping after the pass
            // where the counter equals the last position.
            if (iFindFirstCompletelyVisibleItemPosition == iFindLastCompletelyVisibleItemPosition) {
                return;
            } else {
                iFindFirstCompletelyVisibleItemPosition++;
            }
        }
    }
}
