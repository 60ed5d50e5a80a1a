/*
 * Holds the views of one layout, its root and six option rows, three for style and three for
 * variant, so code can reach them as fields without looking them up.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the lifetime suggestion page's second step (layout jb): its style and variant options. */
public final class OptionBinding {
    public final ConstraintLayout root;
    /**
     * Style rows are numbered 0 to 2 in the order the constructor receives them, and the variant
     * rows use the same numbering.
     */
    public final LinearLayout styleOption0;
    public final LinearLayout styleOption1;
    public final LinearLayout styleOption2;
    public final LinearLayout variantOption0;
    public final LinearLayout variantOption1;
    public final LinearLayout variantOption2;

    public OptionBinding(ConstraintLayout root, LinearLayout styleOption0, LinearLayout styleOption1, LinearLayout styleOption2,
            LinearLayout variantOption0, LinearLayout variantOption1, LinearLayout variantOption2, int kind) {
        this.root = root;
        this.styleOption0 = styleOption0;
        this.styleOption1 = styleOption1;
        this.styleOption2 = styleOption2;
        this.variantOption0 = variantOption0;
        this.variantOption1 = variantOption1;
        this.variantOption2 = variantOption2;
    }

    /**
     * Returns the root view of the bound layout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
