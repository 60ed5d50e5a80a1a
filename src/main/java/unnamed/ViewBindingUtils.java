package unnamed;

import android.view.View;

/** The view-binding lookup under the reward unlock page's name: ViewBinding's findChildViewById. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    /** The first view with this id inside one of the root's children, or null. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return ViewFinder.findChildViewById(id, root);
    }
}
