/*
 * Sets a view's transition visibility through the platform View call, without changing its
 * ordinary visibility.
 */
package unnamed;

import android.view.View;

public final class TransitionVisibilitySetter {
    private TransitionVisibilitySetter() {
    }

    public static void a(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }
}
