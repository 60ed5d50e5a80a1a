package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/** Feeds an editor view's touch events to its gesture listener (taps, double taps, flings). */
public class GestureHandler extends GestureDetector {

    public GestureHandler(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }

    public boolean handleTouch(MotionEvent event) {
        return onTouchEvent(event);
    }
}
