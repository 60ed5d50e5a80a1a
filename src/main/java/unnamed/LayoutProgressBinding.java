/*
 * Wraps an inflated progress panel so screens can reach its views as fields. The only way in is
 * bind, and it accepts only a LinearLayout root, which serves as both the root and the content
 * row.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/** View binding of the progress panel included in the edit screens: its content row. */
public final class LayoutProgressBinding {
    public final View root;
    public final LinearLayout contentLayout;

    private LayoutProgressBinding(View root, LinearLayout contentLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
    }

    public View getRoot() {
        return root;
    }

    public static LayoutProgressBinding bind(View rootView) {
        if (rootView instanceof LinearLayout) {
            return new LayoutProgressBinding(rootView, (LinearLayout) rootView);
        }
        // Any other root, null included, fails with a NullPointerException that names the view
        // instead of returning a binding.
        throw new NullPointerException("Missing required view: " + rootView);
    }
}
