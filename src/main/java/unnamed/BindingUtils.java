package unnamed;

import android.view.View;

/** The view lookup of the hand-written bindings under the name the face swap page uses (see {@link ViewFinder}). */
public final class BindingUtils {

    private BindingUtils() {
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
