/*
 * Layout-change listener tied to one media control view that repositions that view's popup window.
 * It acts only when the view's width or height actually changes and the popup is showing.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {

    public final androidx.media3.ui.c controlView;

    public PopupLayoutListener(androidx.media3.ui.c controlView) {
        this.controlView = controlView;
    }

    // Re-positions the showing popup when the view's size changes.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        final androidx.media3.ui.c controlView = this.controlView;
        int width = right - left;
        int height = bottom - top;
        int oldWidth = oldRight - oldLeft;
        int oldHeight = oldBottom - oldTop;
        if (width != oldWidth || height != oldHeight) {
            PopupWindow settingsWindow = controlView.w;
            if (settingsWindow.isShowing()) {
                controlView.q();
                // Horizontal offset: the control view's width minus the popup width minus the
                // field x. For example, 1080 - 400 - 20 gives 660.
                int min = controlView.getWidth() - settingsWindow.getWidth() - controlView.x;
                // The offset is negative, so the popup is placed above the anchor's bottom edge,
                // by its own height plus x.
                int y = -settingsWindow.getHeight() - controlView.x;
                // A width and height of -1 tell PopupWindow.update to keep the popup's current
                // size.
                settingsWindow.update(view, min, y, -1, -1);
            }
        }
    }
}
