package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

/** The home screen's reaction to a tap on its bottom bar: turns the pager to the tapped tab. */
public final class PageChangeListener implements MainBottomNavView.OnChangePager {
    public final MainActivity activity;

    public PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChangePager(int position) {
        activity.selectTab(MainBottomNavView.Tab.values()[position]);
    }
}
