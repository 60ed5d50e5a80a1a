/*
 * Holds the templates page's root layout and its three child views, so callers reach them directly
 * instead of looking each one up again; every field is set once, in the constructor.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** View binding of the templates page (R.layout.f_): category tabs, their more button and the pages. */
public final class FragmentTemplatesBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView tabsMoreButton;
    public final TabLayout templateTabLayout;
    public final ViewPager2 templateViewPager;

    public FragmentTemplatesBinding(ConstraintLayout root, AppCompatImageView tabsMoreButton, TabLayout templateTabLayout, ViewPager2 templateViewPager) {
        this.root = root;
        this.tabsMoreButton = tabsMoreButton;
        this.templateTabLayout = templateTabLayout;
        this.templateViewPager = templateViewPager;
    }

    /**
     * Returns the top ConstraintLayout, the one view that stands for the whole page when it is put
     * on screen.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
