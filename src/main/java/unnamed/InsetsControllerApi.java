/*
 * Drives the system bars through the decor view's system UI visibility bit flags. addFlags ORs new
 * bits into the current ones, so initialize and setColor only ever add flags, while
 * setLightStatusBars can also clear its bit.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** System bars through the decor view's visibility flags (before API 30). */
public final class InsetsControllerApi extends SystemBarsController {
    public final Window window;
    public final ViewWrapper viewWrapper;

    public InsetsControllerApi(Window window, ViewWrapper viewWrapper) {
        this.window = window;
        this.viewWrapper = viewWrapper;
    }

    @SuppressWarnings("deprecation")
    private void addFlags(int flags) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void initialize() {
        // Sets only the sticky immersive bit; hiding the bars themselves is left to setColor.
        addFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setColor(int types) {
        // Bit 1 of types hides the status bar and bit 2 hides the navigation bar, and other bits
        // are ignored. For example, types 3 adds both FULLSCREEN and HIDE_NAVIGATION, and types 0
        // adds nothing.
        int flags = 0;
        if ((types & 1) != 0) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if ((types & 2) != 0) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        addFlags(flags);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setLightStatusBars(boolean light) {
        View decor = window.getDecorView();
        // Reads the current flags first, so toggling the light status bar bit leaves every other
        // bit as it was.
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
