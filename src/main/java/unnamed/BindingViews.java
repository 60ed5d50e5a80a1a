package unnamed;

import android.view.View;

/** View look-ups of the hand-written view bindings (see {@link ViewFinder}). */
public final class BindingViews {
    private BindingViews() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
