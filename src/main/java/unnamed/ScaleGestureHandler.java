package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** Pinch detection for an editor view: feeds touches to the platform scale detector. */
public final class ScaleGestureHandler {

    public final ScaleGestureDetector detector;

    public ScaleGestureHandler(Context context, ScaleGestureDetector.OnScaleGestureListener listener, Handler handler) {
        this.detector = new ScaleGestureDetector(context, listener, handler);
    }

    /** Passes one touch event on; true when the detector used it. */
    public boolean handleTouch(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
