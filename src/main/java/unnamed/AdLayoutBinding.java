package unnamed;

import android.view.View;

/** View binding of the ad layout included in the result page (bound through its root alone). */
public final class AdLayoutBinding {

    public final View root;
    public final int kind;

    public AdLayoutBinding(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    public static AdLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new AdLayoutBinding(rootView, 0);
    }

    public View getRoot() {
        return root;
    }
}
