/*
 * Holds a floating action button's view with a shown flag, initially false, and an integer mode,
 * initially 0.
 */
package unnamed;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabState {
    public final View fab;
    public boolean shown = false;
    public int mode = 0;

    public FabState(FloatingActionButton floatingActionButton) {
        this.fab = floatingActionButton;
    }
}
