/*
 * Turns raw touch events into drag and pinch callbacks on a TouchGestureListener. Each event first
 * goes to a ScaleGestureDetector, whose onScale forwards finite factors together with the current
 * event. The action then decides the drag. lastX and lastY hold the previous reference point and
 * are reset on down and when a finger lifts, so drags are reported as deltas.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Reads touches into drags and pinches: a one-finger move reports how far the finger moved since the
 * last event, two fingers report their scale change around their focus, lifting the last finger ends.
 */
public class TouchDetector {
    public final TouchGestureListener listener;
    public final ScaleGestureDetector scaleDetector;
    public MotionEvent current;
    public float lastX;
    public float lastY;

    public TouchDetector(Context context, TouchGestureListener listener, Handler handler) {
        this.listener = listener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // NaN or infinite factors are dropped. Returning false tells the scale detector
                // not to take this event as handled.
                if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                    return false;
                }
                TouchDetector.this.listener.onScale(current, factor, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        }, handler);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Stored first because the scale callback fires inside scaleDetector.onTouchEvent and must
        // pass the event being handled.
        current = event;
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                listener.onDown(event);
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // With two fingers the remaining finger has the other index: lifting index 0
                // leaves 1, and lifting any other index leaves 0. Resetting to that finger stops
                // the next one-finger move from jumping by the distance between the fingers.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // A drag is reported only with one finger and no pinch in progress. The reference
                // point is still updated below, so the end of a pinch gives no jump.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    float dx = event.getX() - lastX;
                    float dy = event.getY() - lastY;
                    // A move event at the same spot gives zero deltas and is not reported.
                    if (dx != 0.0F || dy != 0.0F) {
                        listener.onScroll(event, dx, dy);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onUp();
                break;
            default:
                break;
        }
        return true;
    }
}
