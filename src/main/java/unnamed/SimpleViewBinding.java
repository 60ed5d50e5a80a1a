package unnamed;

import android.view.View;

/** View binding of an included one-view layout (a ConstraintLayout root), as {@link ProBarBinding}. */
public final class SimpleViewBinding {

    public final View root;
    public final int kind;

    public SimpleViewBinding(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
