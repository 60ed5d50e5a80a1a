package unnamed;

import android.view.View;

/** {@link ViewFinder#findChildViewById(int, View)} under the name the page bindings call it by. */
public final class ov {
    private ov() {
    }

    public static <T extends View> T m(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
