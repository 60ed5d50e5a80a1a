/*
 * Keeps the header's views in fields so callers don't have to look each one up.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the template header (R.layout.g2). */
public final class TemplateHeaderBinding {

    public final View separatorView;
    public final AppCompatTextView moreView;
    public final AppCompatTextView titleView;
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    /**
     * Callers must pass the views in this order: each is stored in the field of the same name,
     * with no null checks.
     */
    public TemplateHeaderBinding(View separatorView, AppCompatTextView moreView, AppCompatTextView titleView,
            ConstraintLayout rootView, RecyclerView recyclerView) {
        this.separatorView = separatorView;
        this.moreView = moreView;
        this.titleView = titleView;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the layout's root, the same object as rootView.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
