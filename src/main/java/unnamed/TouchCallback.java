package unnamed;

import android.view.MotionEvent;

/** What a {@link TouchHandler} reports: moves of the touch centre, pinches, the last finger lifting and the gesture's end. */
public interface TouchCallback {

    void onUp(MotionEvent event);

    /** The centre of the touching fingers moved by {@code dx}, {@code dy} pixels. */
    void onScroll(MotionEvent event, float dx, float dy);

    void onEnd();

    /** The fingers' spread changed by {@code scaleFactor} around ({@code focusX}, {@code focusY}). */
    void onScale(MotionEvent event, float scaleFactor, float focusX, float focusY);
}
