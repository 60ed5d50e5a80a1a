/*
 * Holds the template store tab page's views as final fields set once by the constructor. It
 * implements no binding interface, so callers reach the outer view through its own getRoot method.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** View binding of the template store tabs page. */
public final class StoreTemplateTabBinding {
    /**
     * The outer view; coordinatorLayout below has the same type but is kept as a separate field.
     */
    public final CoordinatorLayout root;
    public final AppCompatImageView backButton;
    public final AppCompatImageView headerImage;
    public final ConstraintLayout upgradeButton;
    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final ViewPager2 viewPager;

    /**
     * No view is checked, so each must be found before the binding is built; fields are stored in
     * parameter order.
     */
    public StoreTemplateTabBinding(CoordinatorLayout root, AppCompatImageView backButton, AppCompatImageView headerImage, ConstraintLayout upgradeButton, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, AppCompatTextView titleText, ViewPager2 viewPager) {
        this.root = root;
        this.backButton = backButton;
        this.headerImage = headerImage;
        this.upgradeButton = upgradeButton;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
