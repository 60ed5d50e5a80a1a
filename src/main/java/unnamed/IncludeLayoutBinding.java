package unnamed;

import android.view.View;

/** View binding of an included bar (a layout of one ConstraintLayout root). */
public final class IncludeLayoutBinding {

    public final View root;
    public final int kind;

    public IncludeLayoutBinding(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public static IncludeLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeLayoutBinding(rootView, 0);
    }

    public View getRoot() {
        return root;
    }
}
