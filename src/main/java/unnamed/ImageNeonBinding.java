/*
 * Holds the neon panel's views as final references set once by the constructor, and the toolbar is
 * held as its own nested binding rather than as a view.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** View binding of the neon panel (R.layout.eb). */
public final class ImageNeonBinding {
    public final CoordinatorLayout root;
    public final ConstraintLayout bottomSheet;
    public final AppCompatImageView confirmButton;
    public final ToolbarBinding toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public ImageNeonBinding(CoordinatorLayout root, ConstraintLayout bottomSheet, AppCompatImageView confirmButton, ToolbarBinding toolbar, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.bottomSheet = bottomSheet;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Returns the CoordinatorLayout passed first. This class does not implement ViewBinding2, so
     * it cannot be used where that type is expected.
     */
    public CoordinatorLayout getRoot() {
        return root;
    }
}
