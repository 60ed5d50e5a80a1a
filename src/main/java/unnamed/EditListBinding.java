package unnamed;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the swap page's delete list (layout f5): its root, the photo list and the title bar. */
public final class EditListBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;
    public final ConstraintLayout titleBar;

    public EditListBinding(LinearLayout root, RecyclerView recyclerView, ConstraintLayout titleBar) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }
}
