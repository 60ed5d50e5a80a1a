package unnamed;

import android.widget.FrameLayout;

import melvorio.photoeditor.cartoon.ui.widget.RecyclerviewAtViewPager2;

/** View binding of a template grid page (R.layout.fa): its list. */
public final class SetupCallback {
    public final FrameLayout root;
    public final RecyclerviewAtViewPager2 recyclerView;

    public SetupCallback(FrameLayout root, RecyclerviewAtViewPager2 recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
