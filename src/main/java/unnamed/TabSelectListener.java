package unnamed;

import melvorio.photoeditor.cartoon.ui.widget.CustomTabLayout;

/**
 * The two tabs of the adjust page's colour panel: the selected tab's position becomes the page's
 * edit mode, and the seek bar and colour buttons show that mode's values.
 */
public final class TabSelectListener implements CustomTabLayout.OnTabSelectedListener {
    public final AdjustFragment fragment;

    public TabSelectListener(AdjustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(CustomTabLayout.Tab tab) {
        fragment.editMode = tab.position;
        fragment.updateSeekBars();
        fragment.updateColorButtons();
    }

    @Override
    public void onTabUnselected(CustomTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(CustomTabLayout.Tab tab) {
    }
}
