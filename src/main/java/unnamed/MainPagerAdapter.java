/*
 * Supplies the pages of a ViewPager2 owned by MainActivity, mapping positions 0, 1 and 2 to three
 * fixed fragment classes. getItemCount must stay in step with the branches in createFragment.
 */
package unnamed;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class MainPagerAdapter extends FragmentStateAdapter {
    public final MainActivity activity;

    public MainPagerAdapter(MainActivity mainActivity) {
        super(mainActivity);
        StringDecoder.decode("", "");
        this.activity = mainActivity;
    }

    /**
     * Builds a new fragment for each requested position, and any position outside 0 to 2 throws.
     */
    @Override
    public final androidx.fragment.app.Fragment createFragment(int i) {
        androidx.fragment.app.Fragment homeTrendingNewFragment;
        if (i == 0) {
            homeTrendingNewFragment = new HomeTrendingNewFragment();
        } else if (i == 1) {
            homeTrendingNewFragment = new HomeAiRefineNewFragment();
        } else if (i == 2) {
            homeTrendingNewFragment = new HomeAiPortraitFragment();
        } else {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        return homeTrendingNewFragment;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }
}
