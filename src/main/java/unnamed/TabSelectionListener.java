/*
 * Keeps a tab strip and a sectioned list in step. A selected tab gets a selected, 15sp, bold label
 * and, unless the shared flag is set, the list scrolls to that tab's first item. An unselected tab
 * goes back to an unselected, 14sp, non-bold label, and reselecting does nothing.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HomeAiPortraitFragment fragment;
    public final BooleanHolder options;

    public TabSelectionListener(HomeAiPortraitFragment homeAiPortraitFragment, BooleanHolder booleanHolder) {
        this.fragment = homeAiPortraitFragment;
        this.options = booleanHolder;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
            // The cast assumes each custom view is a TextView; tabs without a custom view skip the
            // label styling.
            TextView textView = (TextView) tab.getCustomView();
            if (textView != null) {
                textView.setSelected(true);
            }
            if (textView != null) {
                textView.setTextSize(15.0f);
            }
            HomeAiPortraitFragment.setTabTextBold(this.fragment, tab, true);
            // When options.value is true the scroll is skipped and only the label changes.
            if (!this.options.value) {
                HomeAiPortraitFragment homeAiPortraitFragment = this.fragment;
                ArrayList tabItems = homeAiPortraitFragment.tabItems;
                // The target index is the sum of the item counts of the categories before this
                // tab. For example, with categories of 3, 5 and 2 items, selecting position 2 sums
                // 3 + 5 and scrolls to item 8.
                Iterator it = CollectionUtils2.take(tab.getPosition(), tabItems).iterator();
                int i = 0;
                while (it.hasNext()) {
                    Category group = (Category) it.next();
                    i += group.items.size();
                }
                LinearLayoutManager linearLayoutManager = homeAiPortraitFragment.layoutManager;
                if (linearLayoutManager != null) {
                    // Offset 0 puts that item at the list's start edge; nothing scrolls while the
                    // layout manager is unset.
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
            TextView textView = (TextView) tab.getCustomView();
            if (textView != null) {
                textView.setSelected(false);
            }
            if (textView != null) {
                textView.setTextSize(14.0f);
            }
            HomeAiPortraitFragment.setTabTextBold(this.fragment, tab, false);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
