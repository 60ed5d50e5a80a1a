/*
 * Holds the outline panel's views, passed in by the inflating code, so callers reach them as
 * fields: a root, a divider, two lists, a width slider and a nested toolbar binding.
 */
package unnamed;

import android.view.View;
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of the outline panel: style and thumbnail lists, width bar, toolbar. */
public final class OutlineImageBinding {
    public final ConstraintLayout root;
    public final View dividerView;
    public final RecyclerView styleList;
    public final RecyclerView thumbList;
    public final SeekBarWithTextView seekBar;
    /**
     * The toolbar is its own binding, so its views are reached through it rather than from this
     * class.
     */
    public final ToolbarBinding toolbar;

    public OutlineImageBinding(ConstraintLayout root, View dividerView, RecyclerView styleList, RecyclerView thumbList, SeekBarWithTextView seekBar, ToolbarBinding toolbar) {
        this.root = root;
        this.dividerView = dividerView;
        this.styleList = styleList;
        this.thumbList = thumbList;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
