/*
 * Gives typed access to the upgrade page's nine views, the root and eight children, found by ID
 * once after inflation rather than on each use. The inflate methods build the layout detached,
 * attach it by hand when asked, and pass it to bind, which looks up each required child in turn.
 * The first child not found stops the search, and bind throws an exception naming that view's
 * resource. The layout's root must be a ConstraintLayout, since bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the ads-free upgrade page (R.layout.d_). */
public final class AdsFreeUpgradeBinding {

    /**
     * Every field is non-null when the binding comes from bind, which calls the constructor only
     * after all eight child lookups succeed; root is the inflated view itself.
     */
    public final ConstraintLayout root;
    public final FrameLayout purchaseButton;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView gradientText;
    public final AppCompatTextView policyTextFirst;
    public final AppCompatTextView policyTextSecond;
    public final AppCompatTextView scrollingText;
    public final AppCompatTextView titleText;
    public final ViewPager2 pager;

    public AdsFreeUpgradeBinding(ConstraintLayout root, FrameLayout purchaseButton, AppCompatImageView closeButton, AppCompatTextView gradientText, AppCompatTextView policyTextFirst, AppCompatTextView policyTextSecond, AppCompatTextView scrollingText, AppCompatTextView titleText, ViewPager2 pager) {
        this.root = root;
        this.purchaseButton = purchaseButton;
        this.closeButton = closeButton;
        this.gradientText = gradientText;
        this.policyTextFirst = policyTextFirst;
        this.policyTextSecond = policyTextSecond;
        this.scrollingText = scrollingText;
        this.titleText = titleText;
        this.pager = pager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AdsFreeUpgradeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdsFreeUpgradeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the call returns the layout's own root, which bind
        // needs; with true it would return the parent instead. When attachToParent is true the
        // parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.d_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdsFreeUpgradeBinding bind(View rootView) {
        // Holds the ID currently being looked up and is reassigned before each lookup, so the
        // throw after the block names the view that was not found; its starting value is never
        // reported.
        int id = 0;
        // Any break jumps past the return to the throw, so only a layout holding all eight views
        // reaches the constructor. For example, if R.id.af7 is absent, the lookups stop there and
        // the message names that ID.
        missing: {
            id = R.id.ej;
            FrameLayout purchaseButton = (FrameLayout) rootView.findViewById(id);
            if (purchaseButton == null) {
                break missing;
            }
            id = R.id.tt;
            AppCompatImageView closeButton = (AppCompatImageView) rootView.findViewById(id);
            if (closeButton == null) {
                break missing;
            }
            id = R.id.adf;
            AppCompatTextView gradientText = (AppCompatTextView) rootView.findViewById(id);
            if (gradientText == null) {
                break missing;
            }
            id = R.id.af7;
            AppCompatTextView policyTextFirst = (AppCompatTextView) rootView.findViewById(id);
            if (policyTextFirst == null) {
                break missing;
            }
            id = R.id.agj;
            AppCompatTextView policyTextSecond = (AppCompatTextView) rootView.findViewById(id);
            if (policyTextSecond == null) {
                break missing;
            }
            id = R.id.ai0;
            AppCompatTextView scrollingText = (AppCompatTextView) rootView.findViewById(id);
            if (scrollingText == null) {
                break missing;
            }
            id = R.id.ai3;
            AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
            if (titleText == null) {
                break missing;
            }
            id = R.id.akq;
            ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
            if (pager == null) {
                break missing;
            }
            return new AdsFreeUpgradeBinding((ConstraintLayout) rootView, purchaseButton, closeButton, gradientText, policyTextFirst, policyTextSecond, scrollingText, titleText, pager);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
