package unnamed;

import android.view.View;

/** View binding of the included loading layout (one LinearLayout root). */
public final class IncludeBinding {

    public final View root;

    private IncludeBinding(View root) {
        this.root = root;
    }

    public static IncludeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludeBinding(rootView);
    }

    public View getRoot() {
        return root;
    }
}
