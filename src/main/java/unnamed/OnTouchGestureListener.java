package unnamed;

import android.view.MotionEvent;

/** Receives the one- and two-finger gestures of an editor view: start, drag, pinch scale, end. */
public interface OnTouchGestureListener {
    void onGestureStart();

    void onDrag(MotionEvent event, float dx, float dy);

    void onScale(MotionEvent event, float scaleFactor, float focusX, float focusY);

    void onGestureEnd(MotionEvent event);
}
