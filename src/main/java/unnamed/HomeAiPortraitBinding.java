/*
 * Holds the views of the portrait home tab so callers reach them without lookups; it only stores
 * what the constructor is given, and getRoot returns the top FrameLayout.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** View binding of the portrait home tab (R.layout.dx): tabs, group list, error and loading layouts. */
public final class HomeAiPortraitBinding {
    public final FrameLayout root;
    public final AppBarLayout appBar;
    public final FrameLayout frame;
    public final ErrorLayoutBinding result;
    /**
     * The loading layout's binding is kept under the name section, and result beside it holds the
     * error layout's binding.
     */
    public final LoadingLayoutBinding section;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recycler;
    public final TabLayout tabs;

    /**
     * Every argument is stored as given with no null checks, so a missing view only shows up when
     * a caller touches that field.
     */
    public HomeAiPortraitBinding(FrameLayout root, AppBarLayout appBar, FrameLayout frame, ErrorLayoutBinding result,
            LoadingLayoutBinding section, CoordinatorLayout coordinator, RecyclerView recycler, TabLayout tabs) {
        this.root = root;
        this.appBar = appBar;
        this.frame = frame;
        this.result = result;
        this.section = section;
        this.coordinator = coordinator;
        this.recycler = recycler;
        this.tabs = tabs;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
