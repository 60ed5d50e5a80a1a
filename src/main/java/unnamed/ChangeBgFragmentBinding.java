/*
 * Holds the views of the change-background panel layout, which are handed in already found, so the
 * fragment reads them as plain fields; getRoot gives the coordinator layout at the top of the
 * panel.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** View binding of the change-background panel. */
public final class ChangeBgFragmentBinding {
    public final CoordinatorLayout root;
    public final ConstraintLayout bottomSheet;
    public final AppCompatImageView clearButton;
    /**
     * The top bar is a nested binding rather than a single view, so its own views are reached
     * through it.
     */
    public final EditTopBarBinding topBar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * All six views are stored exactly as given; no lookup or null check happens here.
     */
    public ChangeBgFragmentBinding(CoordinatorLayout root, ConstraintLayout bottomSheet, AppCompatImageView clearButton, EditTopBarBinding topBar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.clearButton = clearButton;
        this.topBar = topBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
