package unnamed;

import android.view.View;

/** View binding of the home screen's included title bar (its root). */
public final class TitleBarBinding {

    public final View root;

    public TitleBarBinding(View root) {
        this.root = root;
    }

    public static TitleBarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new TitleBarBinding(rootView);
    }

    public View getRoot() {
        return root;
    }
}
