package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the enhance panel (R.layout.e8): the original, HD and pro tabs, a spacer, the
 * toggle that shows the pro badge, and the edit title bar. ImageEnhanceNewFragment looks the views
 * up itself and builds the binding through the constructor.
 */
public final class FragmentEnhanceBinding {
    public final ConstraintLayout root;
    public final LinearLayout originalTab;
    public final LinearLayout hdTab;
    public final LinearLayout proTab;
    public final View space;
    public final AppCompatImageView proBadge;
    public final ToolbarBinding toolbar;

    public FragmentEnhanceBinding(ConstraintLayout root, LinearLayout originalTab, LinearLayout hdTab,
            LinearLayout proTab, View space, AppCompatImageView proBadge, ToolbarBinding toolbar) {
        this.root = root;
        this.originalTab = originalTab;
        this.hdTab = hdTab;
        this.proTab = proTab;
        this.space = space;
        this.proBadge = proBadge;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
