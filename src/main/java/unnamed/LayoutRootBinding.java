package unnamed;

import android.view.View;

/** View binding of an included bar (a layout of one ConstraintLayout root). */
public final class LayoutRootBinding {

    public final View root;
    public final int kind;

    public LayoutRootBinding(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public static LayoutRootBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutRootBinding(rootView, 0);
    }

    public View getRoot() {
        return root;
    }
}
