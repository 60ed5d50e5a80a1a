/*
 * Gesture listener that hands long presses to the attacher's long-click listener, passing the
 * attacher's view, and does nothing when no listener is set.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ImageTouchAttacher attacher;
    public ViewGestureListener(ImageTouchAttacher result) {
        this.attacher = result;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        // getClass throws NullPointerException when attacher is null; otherwise the fling is left
        // unconsumed by returning false.
        this.attacher.getClass();
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        ImageTouchAttacher result = this.attacher;
        View.OnLongClickListener listener = result.longClickListener;
        if (listener != null) {
            listener.onLongClick(result.view);
        }
    }
}
