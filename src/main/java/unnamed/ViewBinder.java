/*
 * Offers one bind method, which throws NullPointerException for every view.
 */
package unnamed;

import android.view.View;

public final class ViewBinder {
    public final void bind(View view) {
        throw null;
    }
}
