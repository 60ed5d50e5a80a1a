/*
 * Holds the five views of a titled package list so callers reach them as fields, and hands the
 * constraint layout out as the root to whoever attaches the section.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of a titled package list (layout fr): its more button, title, count text and list. */
public final class PackageListBinding implements ViewBinding2 {
    /**
     * A plain View rather than a text view, so only click and visibility calls fit it without a
     * cast.
     */
    public final View moreButton;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;

    public PackageListBinding(View moreButton, AppCompatTextView title, AppCompatTextView subtitle,
            ConstraintLayout rootLayout, RecyclerView recyclerView) {
        this.moreButton = moreButton;
        this.title = title;
        this.subtitle = subtitle;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        // The constraint layout is the root, so attaching the root places the title, count text,
        // button and list together.
        return rootLayout;
    }
}
