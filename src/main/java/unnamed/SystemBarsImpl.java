package unnamed;

import android.view.Window;

/** Adjusts a window for drawing behind the system bars; the base level changes nothing. */
public class SystemBarsImpl {
    public void apply(Window window) {
    }
}
