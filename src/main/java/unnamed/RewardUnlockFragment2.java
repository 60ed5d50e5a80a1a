package unnamed;

import androidx.fragment.app.FragmentManager;

/** The rewarded-ad unlock page over a result or editor screen; Back on the screen closes it first. */
public class RewardUnlockFragment2 extends androidx.fragment.app.d {

    /** Takes the page off its screen. */
    public void closeScreen() {
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        manager.beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
