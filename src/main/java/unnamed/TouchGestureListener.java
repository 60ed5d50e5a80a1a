package unnamed;

import android.view.MotionEvent;

/** Hears the gestures a {@link TouchDetector} reads: press, one-finger drag (moved by dx, dy), pinch, lift. */
public interface TouchGestureListener {
    void onDown(MotionEvent event);

    void onScroll(MotionEvent event, float dx, float dy);

    void onScale(MotionEvent event, float scaleFactor, float focusX, float focusY);

    default void onUp() {
        onGestureEnd();
    }

    default void onGestureEnd() {
    }
}
