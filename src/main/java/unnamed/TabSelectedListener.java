/*
 * Routes a tab selection to the owner that the chosen constructor set: either the
 * change-background panel's static page record or the templates fragment.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the chosen category tab of the change-background panel (kept between openings in
 * {@link ChangeBgStore}) or of the templates page.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    /**
     * Exactly one owner is non-null, and onTabSelected checks them in this order.
     */
    public final ImageFragment changeBgFragment;
    public final ImageTemplatesFragment templatesFragment;

    public TabSelectedListener(ImageFragment fragment) {
        this.changeBgFragment = fragment;
        this.templatesFragment = null;
    }

    public TabSelectedListener(ImageTemplatesFragment fragment) {
        this.changeBgFragment = null;
        this.templatesFragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (changeBgFragment != null) {
            // Saves the old page before overwriting it, so choosing tab 2 after tab 0 leaves
            // lastPage 0 and currentPage 2.
            ChangeBgStore.lastPage = ChangeBgStore.currentPage;
            ChangeBgStore.currentPage = position;
        } else if (templatesFragment != null) {
            templatesFragment.setCurrentPage(position);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
