/*
 * Holds final references to the result page's views, including the binding of an included layout
 * (adFallback), with no lookup code of its own. The caller finds each view and passes all sixteen
 * values to the constructor, so the binding is only as complete as what it is given. getRoot hands
 * back the CoordinatorLayout top view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of the older result page (R.layout.b9), bound view by view in ImageResultActivity.onCreate. */
public final class ActivityResultBinding {

    /**
     * Binding of an included layout, held as its own binding rather than as a view.
     */
    public final ViewGroupBinding adFallback;
    public final View maskView;
    public final FrameLayout bannerContainer;
    public final FrameLayout bannerLayout;
    public final FrameLayout bannerLoadingView;
    public final FrameLayout frameQg;
    public final FrameLayout frameQd;
    public final FrameLayout toolbarBackground;
    public final FrameLayout topBar;
    public final AppCompatImageView backButton;
    public final AppCompatImageView homeButton;
    public final ConstraintLayout content;
    public final CoordinatorLayout root;
    public final RecyclerView templateList;
    public final AppBarLayout appBarLayout;
    public final FloatingActionButton scrollTopButton;

    /**
     * Parameters are positional, and their order differs from the field order. frameQd comes
     * before frameQg, topBar comes before toolbarBackground, and bannerLoadingView follows them.
     * Callers must match the constructor, not the field list.
     */
    public ActivityResultBinding(ViewGroupBinding adFallback, View maskView, FrameLayout bannerContainer, FrameLayout bannerLayout,
            FrameLayout frameQd, FrameLayout frameQg, FrameLayout topBar, FrameLayout toolbarBackground, FrameLayout bannerLoadingView,
            AppCompatImageView backButton, AppCompatImageView homeButton, ConstraintLayout content, CoordinatorLayout root,
            RecyclerView templateList, AppBarLayout appBarLayout, FloatingActionButton scrollTopButton) {
        // Each argument is stored as is; nothing checks for null, so a missing view shows up only
        // when a caller uses its field.
        this.adFallback = adFallback;
        this.maskView = maskView;
        this.bannerContainer = bannerContainer;
        this.bannerLayout = bannerLayout;
        this.bannerLoadingView = bannerLoadingView;
        this.frameQg = frameQg;
        this.frameQd = frameQd;
        this.toolbarBackground = toolbarBackground;
        this.topBar = topBar;
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.content = content;
        this.root = root;
        this.templateList = templateList;
        this.appBarLayout = appBarLayout;
        this.scrollTopButton = scrollTopButton;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
