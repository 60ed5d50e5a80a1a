package unnamed;

import android.view.View;

/** View binding of the pro bar (a layout of one ConstraintLayout root). */
public final class ProBarBinding {

    public final View root;
    public final int kind;

    public ProBarBinding(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public static ProBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ProBarBinding(rootView, 0);
    }

    public View getRoot() {
        return root;
    }
}
