package unnamed;

import android.view.View;

/** View binding of an included section with a ConstraintLayout root (bound through its root alone). */
public final class ContainerBinding {

    public final View target;
    public final int kind;

    public ContainerBinding(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static ContainerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ContainerBinding(rootView, 0);
    }

    public View getRoot() {
        return target;
    }
}
