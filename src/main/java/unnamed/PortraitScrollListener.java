/*
 * Scroll listener whose mode depends on which constructor built it. In activity mode, the first
 * scroll that leaves state 0 ends the first-load phase; after that, each scroll syncs the
 * activity's category to the first visible style position. In home mode, each scroll selects the
 * tab for the group holding the first visible item, with the shared BooleanHolder raised during
 * the selection.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.ui.activity.PortraitEditActivity;

public final class PortraitScrollListener extends RecyclerView.OnScrollListener {
    public final PortraitEditActivity activity;
    public final HomeAiPortraitFragment homeFragment;
    public final BooleanHolder tabDriven;

    /**
     * Activity mode; homeFragment stays null, which is the test both scroll callbacks use to pick
     * their mode.
     */
    public PortraitScrollListener(PortraitEditActivity activity) {
        super();
        this.activity = activity;
        this.homeFragment = null;
        this.tabDriven = null;
    }

    /**
     * The portrait home tab: while the user scrolls the group list, the tab of the first visible
     * group is selected (flagged so that the tab does not scroll the list back).
     */
    public PortraitScrollListener(HomeAiPortraitFragment fragment, BooleanHolder tabDriven) {
        super();
        this.activity = null;
        this.homeFragment = fragment;
        this.tabDriven = tabDriven;
    }

    private void selectTabOfFirstVisibleGroup(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        if (first < 0) {
            return;
        }
        // Sums category sizes until the first visible position falls below the running end; sizes
        // 3 and 4 with first=5 give end 3, then 7, so tab 1.
        int end = 0;
        int tab = 0;
        for (Category category : homeFragment.tabItems) {
            end += category.items.size();
            if (first < end) {
                break;
            }
            tab++;
        }
        com.google.android.material.tabs.TabLayout tabs = homeFragment.getTabLayout();
        // A position past every category leaves tab at the category count, which is ignored if no
        // tab has that index; an already selected tab is not reselected.
        if (tabs == null || tab >= tabs.getTabCount() || tabs.getSelectedTabPosition() == tab) {
            return;
        }
        // Cleared straight after selectTab, so later tab selections do not read as scroll-driven.
        tabDriven.value = true;
        tabs.selectTab(tabs.getTabAt(tab));
        tabDriven.value = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics3.e(recyclerView, StringDecoder.decode("", ""));
        super.onScrollStateChanged(recyclerView, newState);
        if (homeFragment != null) {
            return;
        }
        // Any state other than 0 (idle) means a scroll has begun, which ends the first-load phase.
        if (newState != 0) {
            activity.setFirstLoad(false);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics3.e(recyclerView, StringDecoder.decode("", ""));
        if (homeFragment != null) {
            selectTabOfFirstVisibleGroup(recyclerView);
            return;
        }
        PortraitEditActivity activity = this.activity;
        // No category sync happens until first load has ended.
        if (activity.isFirstLoad()) {
            return;
        }
        int findFirstVisibleItemPosition = 0;
        LinearLayoutManager linearLayoutManager = activity.getStyleLayoutManager();
        if (linearLayoutManager != null) {
            findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        }
        // Shifted by one unless it equals the adapter's item count; first visible 0 syncs category
        // 1, and a missing layout manager also gives 1 unless the adapter is empty.
        if (findFirstVisibleItemPosition != activity.getStyleAdapter().getItemCount()) {
            findFirstVisibleItemPosition++;
        }
        activity.syncCategory(findFirstVisibleItemPosition);
    }
}
