/*
 * Controls the visibility and icon colour of the status and navigation bars on older platforms by
 * reading the decor view's system-UI flag word, changing some bits and writing it back. Each call
 * starts from the current flags, so bits set by earlier calls stay unless a method clears them.
 * setColor also changes the window's own flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** System bars through the decor view's system-UI flags (before API 30). */
public final class LegacySystemBarsController extends SystemBarsController {
    public final Window window;
    public final ViewWrapper viewWrapper;

    public LegacySystemBarsController(Window window, ViewWrapper viewWrapper) {
        this.window = window;
        this.viewWrapper = viewWrapper;
    }

    /** A swipe shows hidden bars for a moment (sticky immersive). */
    @Override
    @SuppressWarnings("deprecation")
    public void initialize() {
        View decor = viewWrapper.view;
        // Clears plain immersive before setting the sticky form, so only one of the two immersive
        // modes is ever set.
        decor.setSystemUiVisibility((decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_IMMERSIVE)
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /** Hides the bars of the given types (1 status, 2 navigation). */
    @Override
    @SuppressWarnings("deprecation")
    public void setColor(int types) {
        View decor = viewWrapper.view;
        int flags = decor.getSystemUiVisibility();
        // types is a bit mask: 3 hides both bars, setting fullscreen and hide-navigation in one
        // write.
        if ((types & 1) != 0) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if ((types & 2) != 0) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        decor.setSystemUiVisibility(flags);
        // The status bar is also hidden through the window's fullscreen flag; the navigation bar
        // gets no window flag.
        if ((types & 1) != 0) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setLightStatusBars(boolean light) {
        View decor = viewWrapper.view;
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setLightNavigationBars(boolean light) {
        View decor = viewWrapper.view;
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
