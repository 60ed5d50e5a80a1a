package unnamed;

import android.view.View;

/** View binding of an included section with a ConstraintLayout root (bound through its root alone). */
public final class BindingWrapper {

    public final View target;
    public final int kind;

    public BindingWrapper(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static BindingWrapper bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new BindingWrapper(rootView, 0);
    }

    public View getRoot() {
        return target;
    }
}
