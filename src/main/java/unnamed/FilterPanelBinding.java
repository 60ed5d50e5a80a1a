/*
 * Binds a filter panel layout. bind looks up four required child views under the given root in a
 * fixed order and fails fast if any lookup returns null. It wraps the root, the RecyclerView and
 * the FrameLayout in a binding object. The LinearLayout and the text view are only checked for
 * presence and are not kept.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class FilterPanelBinding implements ViewBinding2 {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final FrameLayout container;

    public FilterPanelBinding(ConstraintLayout rootView, RecyclerView recyclerView, FrameLayout container) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public static FilterPanelBinding bind(View rootView) {
        // i holds the id of the view currently being looked up, so the exception below names the
        // first view found missing.
        int i = R.id.zy;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChild(R.id.zy, rootView);
        if (linearLayout != null) {
            i = R.id.a85;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(R.id.a85, rootView);
            if (recyclerView != null) {
                i = R.id.abx;
                FrameLayout frameLayout = (FrameLayout)  ViewFinder.findChild(R.id.abx, rootView);
                if (frameLayout != null) {
                    i = R.id.ahk;
                    AppCompatTextView appCompatTextView = (AppCompatTextView)ViewFinder.findChild(R.id.ahk, rootView);
                    if (appCompatTextView != null) {
                        // The root is cast to ConstraintLayout, so a root of any other type raises
                        // ClassCastException here.
                        return new FilterPanelBinding((ConstraintLayout) rootView, recyclerView, frameLayout);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
