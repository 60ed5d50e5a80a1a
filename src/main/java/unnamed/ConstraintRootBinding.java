package unnamed;

import android.view.View;

/** View binding of an included bar with a ConstraintLayout root (bound through its root alone). */
public final class ConstraintRootBinding {

    public final View root;
    public final int kind;

    public ConstraintRootBinding(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public static ConstraintRootBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ConstraintRootBinding(rootView, 0);
    }

    public View getRoot() {
        return root;
    }
}
