package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** View binding of the included loading layout: a LinearLayout root holding the loading animation. */
public final class LoadingLayoutBinding {

    public final View root;

    private LoadingLayoutBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static LoadingLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        if (!(view instanceof LinearLayout)) {
            throw new ClassCastException("Missing required view: loading layout root is " + view.getClass().getName());
        }
        return new LoadingLayoutBinding(view);
    }
}
