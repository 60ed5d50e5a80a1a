/*
 * RelativeLayout that passes each incoming touch to a TouchHelper, built with the given label,
 * action and category, while never taking touches away from its child views.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchInterceptLayout extends RelativeLayout {
    public final TouchHelper touchHelper;
    /**
     * While true, touches are no longer passed to the helper.
     */
    public boolean intercepted;

    public TouchInterceptLayout(Context context, String label, String action, String category) {
        super(context);
        touchHelper = new TouchHelper(context);
        touchHelper.label = label;
        touchHelper.action = action;
        touchHelper.category = category;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!this.intercepted) {
            this.touchHelper.handleTouch(ev);
        }

        // Returning false leaves every event flowing on to the child views.
        return false;
    }

}
