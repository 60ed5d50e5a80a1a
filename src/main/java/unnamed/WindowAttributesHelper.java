package unnamed;

import android.view.Window;

public class WindowAttributesHelper extends SystemBarsImpl {
    @Override
    public void apply(Window window) {
        Preconditions.checkNotNull(window, "window");
        LayoutParamsHelper.applyAttributes(window.getAttributes());
    }
}
