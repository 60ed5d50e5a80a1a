/*
 * Holds typed references to the home screen's views, found once by id so callers skip repeated
 * lookups. inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * twelve child views by id in a fixed order, and a binding is made only when all of them are
 * present; otherwise it throws and names the first missing id. The two included layouts are held
 * as their own bindings, ProBarBinding and IncludeBinding. Every field is final, so a binding
 * never changes after bind returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

/** View binding of the home screen layout (R.layout.b3). */
public final class ActivityMainBinding {

    /**
     * The layout's top view: the same object bind received, cast to ConstraintLayout.
     */
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout frameQe;
    public final FrameLayout frameQg;
    public final FrameLayout frameQh;
    public final FrameLayout frameQi;
    public final FrameLayout frameQl;
    public final FrameLayout adLoadingView;
    public final FrameLayout bannerContainer;
    public final MainBottomNavView bottomNav;
    public final ViewPager2 viewPager;
    /**
     * Binding built directly around the view found under R.id.a50.
     */
    public final ProBarBinding proBar;
    /**
     * Binding made by IncludeBinding.bind on the view found under R.id.a5b.
     */
    public final IncludeBinding loading;

    /**
     * Stores the views as given, with no checks; bind is the path that guarantees none of them is
     * null.
     */
    public ActivityMainBinding(ConstraintLayout root, FrameLayout adContainer, FrameLayout frameQe,
            FrameLayout frameQg, FrameLayout frameQh, FrameLayout frameQi, FrameLayout frameQl,
            FrameLayout adLoadingView, FrameLayout bannerContainer, MainBottomNavView bottomNav,
            ViewPager2 viewPager, ProBarBinding proBar, IncludeBinding loading) {
        this.root = root;
        this.adContainer = adContainer;
        this.frameQe = frameQe;
        this.frameQg = frameQg;
        this.frameQh = frameQh;
        this.frameQi = frameQi;
        this.frameQl = frameQl;
        this.adLoadingView = adLoadingView;
        this.bannerContainer = bannerContainer;
        this.bottomNav = bottomNav;
        this.viewPager = viewPager;
        this.proBar = proBar;
        this.loading = loading;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent the tree is created detached, and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout with parent's layout params and binds it. When attachToParent is true,
     * parent must be non-null because addView is then called on it.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes attach as false even when attaching, so the inflater returns the layout root
        // itself rather than parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.b3, parent, false);
        if (attachToParent) {
            // The root is added after inflation and keeps the layout params generated from parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup writes its id into id before searching. When a lookup yields null, the chain
     * stops and id still holds that view's id for the error. Example: if R.id.qh is absent,
     * adContainer, frameQe and frameQg are found first, id ends as R.id.qh, and the exception
     * names it.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.bs;
        // A view with the right id but another class throws ClassCastException here, not the
        // missing-view error.
        FrameLayout adContainer = (FrameLayout) CoreUtils.findChildViewById(id, rootView);
        if (adContainer != null) {
            id = R.id.qe;
            FrameLayout frameQe = (FrameLayout) CoreUtils.findChildViewById(id, rootView);
            if (frameQe != null) {
                id = R.id.qg;
                FrameLayout frameQg = (FrameLayout) CoreUtils.findChildViewById(id, rootView);
                if (frameQg != null) {
                    id = R.id.qh;
                    FrameLayout frameQh = (FrameLayout) CoreUtils.findChildViewById(id, rootView);
                    if (frameQh != null) {
                        id = R.id.qi;
                        FrameLayout frameQi = (FrameLayout) CoreUtils.findChildViewById(id, rootView);
                        if (frameQi != null) {
                            id = R.id.ql;
                            FrameLayout frameQl = (FrameLayout) CoreUtils.findChildViewById(id, rootView);
                            if (frameQl != null) {
                                id = R.id.xt;
                                FrameLayout adLoadingView = (FrameLayout) CoreUtils.findChildViewById(id, rootView);
                                if (adLoadingView != null) {
                                    id = R.id.xv;
                                    FrameLayout bannerContainer = (FrameLayout) CoreUtils.findChildViewById(id, rootView);
                                    if (bannerContainer != null) {
                                        id = R.id.a0r;
                                        MainBottomNavView bottomNav = (MainBottomNavView) CoreUtils.findChildViewById(id, rootView);
                                        if (bottomNav != null) {
                                            id = R.id.a0s;
                                            ViewPager2 viewPager = (ViewPager2) CoreUtils.findChildViewById(id, rootView);
                                            if (viewPager != null) {
                                                id = R.id.a50;
                                                // Kept as a plain View because it is the root of an
                                                // included layout and is wrapped in its own binding
                                                // below.
                                                View proBar = CoreUtils.findChildViewById(id, rootView);
                                                if (proBar != null) {
                                                    id = R.id.a5b;
                                                    View loading = CoreUtils.findChildViewById(id, rootView);
                                                    if (loading != null) {
                                                        // rootView must be a ConstraintLayout; otherwise
                                                        // this cast throws ClassCastException.
                                                        return new ActivityMainBinding((ConstraintLayout) rootView,
                                                                adContainer, frameQe, frameQg, frameQh, frameQi, frameQl,
                                                                adLoadingView, bannerContainer, bottomNav, viewPager,
                                                                new ProBarBinding(proBar, 4), IncludeBinding.bind(loading));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
