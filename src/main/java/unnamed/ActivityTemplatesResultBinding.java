/*
 * Holds final references to the templates result page's views and the binding of its included
 * layout (removeAdsBinding), with no lookup code of its own. The caller finds the sixteen values
 * and passes them to the constructor. getRoot hands back the CoordinatorLayout top view.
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

/** View binding of the templates result page (R.layout.bf), bound view by view in TemplatesResultActivity.onCreate. */
public final class ActivityTemplatesResultBinding {

    /**
     * Binding of an included layout, held as its own binding rather than as a view.
     */
    public final ViewGroupBinding removeAdsBinding;
    /**
     * Typed as a plain View here, so callers get only View methods on it.
     */
    public final View toolbarBackground;
    public final FrameLayout bannerContainer;
    public final FrameLayout frameQc;
    public final FrameLayout frameQd;
    public final FrameLayout frameQg;
    public final FrameLayout frameQk;
    public final FrameLayout adContainer;
    public final FrameLayout adFrame;
    public final AppCompatImageView backButton;
    public final AppCompatImageView homeButton;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout root;
    public final RecyclerView templateList;
    public final AppBarLayout appBar;
    public final FloatingActionButton scrollTopButton;

    /**
     * Parameters follow the field order one for one. Each is stored as given, with no null checks,
     * so a missing view surfaces only when a caller uses the field.
     */
    public ActivityTemplatesResultBinding(ViewGroupBinding removeAdsBinding, View toolbarBackground, FrameLayout bannerContainer,
            FrameLayout frameQc, FrameLayout frameQd, FrameLayout frameQg, FrameLayout frameQk, FrameLayout adContainer,
            FrameLayout adFrame, AppCompatImageView backButton, AppCompatImageView homeButton, ConstraintLayout contentLayout,
            CoordinatorLayout root, RecyclerView templateList, AppBarLayout appBar, FloatingActionButton scrollTopButton) {
        this.removeAdsBinding = removeAdsBinding;
        this.toolbarBackground = toolbarBackground;
        this.bannerContainer = bannerContainer;
        this.frameQc = frameQc;
        this.frameQd = frameQd;
        this.frameQg = frameQg;
        this.frameQk = frameQk;
        this.adContainer = adContainer;
        this.adFrame = adFrame;
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.contentLayout = contentLayout;
        this.root = root;
        this.templateList = templateList;
        this.appBar = appBar;
        this.scrollTopButton = scrollTopButton;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
