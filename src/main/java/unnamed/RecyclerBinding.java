/*
 * Holds the views of one inflated layout: a FrameLayout root, two nested bindings and a
 * RecyclerView. The root is returned through getRoot to meet the ViewBinding2 contract, and the
 * constructor stores its arguments without checking them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding implements ViewBinding2 {
    public final FrameLayout rootView;
    public final ResultBinding header;
    public final SectionViewBinding sectionBinding;
    public final RecyclerView recyclerView;

    public RecyclerBinding(FrameLayout frameLayout, ResultBinding results, SectionViewBinding sectionBinding, RecyclerView recyclerView2) {
        this.rootView = frameLayout;
        this.header = results;
        this.sectionBinding = sectionBinding;
        this.recyclerView = recyclerView2;
    }

    @Override // unnamed.ViewBinding2
    public final View getRoot() {
        return this.rootView;
    }
}
