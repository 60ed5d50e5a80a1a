package unnamed;

import com.google.android.material.tabs.TabLayout;

/** Keeps the chosen category tab of the neon panel between openings ({@link NeonDataCache}). */
public final class NeonTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ImageNeonFragment fragment;

    public NeonTabSelectedListener(ImageNeonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        NeonDataCache.currentTab = tab.getPosition();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
