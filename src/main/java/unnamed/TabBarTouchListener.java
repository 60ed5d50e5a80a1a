package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Holding the compare bar of the change-background panel shows the original photo; letting go
 * shows the edit again (unless the layout panel is open).
 */
public final class TabBarTouchListener implements View.OnTouchListener {
    public final ImageFragment owner;

    public TabBarTouchListener(ImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            if (!owner.hasVisibleLayout()) {
                owner.showDisplayView();
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (!owner.hasVisibleLayout()) {
                owner.hideDisplayView();
            }
            return true;
        }
        return false;
    }
}
