package unnamed;

import android.view.View;

/** The view (a window's decor view) whose window's system bars a {@link SystemBarsController} drives. */
public final class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}
