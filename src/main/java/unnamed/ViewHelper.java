/*
 * Toggles a view's visibility and ignores a null view; hiding uses GONE, freeing its layout space.
 */
package unnamed;

import android.view.View;

/** Shows or hides a view. */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
