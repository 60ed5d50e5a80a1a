package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

/** Turns the home screen's pager to the tab picked in its bottom bar. */
public final class PageChangeListener implements MainBottomNavView.OnChangePager {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChangePager(int position) {
        ActivityMainBinding binding = activity.binding;
        if (binding != null) {
            binding.viewPager.setCurrentItem(position, false);
        }
    }
}
