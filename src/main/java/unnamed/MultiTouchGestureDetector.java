/*
 * Tracks the centre of all pointers that are down, reports its movement between events as drag
 * deltas, and forwards pinch scale factors with their focus point to the gesture listener. Each
 * event first goes through the centre logic, then the ScaleGestureDetector, then the base handler.
 * currentEvent is set only for that span, so the scale callback can pass the event along.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Turns an editor view's touch stream into drags (movement of the pointers' centre) and pinch
 * scales (around the focus point) for its {@link OnTouchGestureListener}; taps still reach the
 * simple listener.
 */
public class MultiTouchGestureDetector extends GestureHandler {
    private final OnTouchGestureListener gestureListener;
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    /**
     * True from the first finger down until the last finger goes up or the stream is cancelled;
     * moves outside that span produce no drag.
     */
    private boolean inGesture;

    public MultiTouchGestureDetector(Context context, OnTouchGestureListener gestureListener, SimpleListener simpleListener) {
        super(context, simpleListener);
        this.gestureListener = gestureListener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // onScale fires from scaleDetector.onTouchEvent while currentEvent is set; the
                // check skips any call made when no event is in hand.
                if (currentEvent != null) {
                    MultiTouchGestureDetector.this.gestureListener.onScale(currentEvent, detector.getScaleFactor(),
                            detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    private MotionEvent currentEvent;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        currentEvent = event;
        int action = event.getActionMasked();
        float sumX = 0f;
        float sumY = 0f;
        int count = event.getPointerCount();
        // On a pointer-up the lifting finger is still in the event, so it is left out of the
        // centre; otherwise the centre would jump as it leaves.
        boolean pointerUp = action == MotionEvent.ACTION_POINTER_UP;
        int skip = pointerUp ? event.getActionIndex() : -1;
        int used = 0;
        for (int i = 0; i < count; i++) {
            if (i == skip) {
                continue;
            }
            sumX += event.getX(i);
            sumY += event.getY(i);
            used++;
        }
        // Mean of the counted pointers, so fingers at (100,200) and (300,400) give (200,300). If
        // no pointer was counted, the first pointer's position is used instead.
        float x = used > 0 ? sumX / used : event.getX();
        float y = used > 0 ? sumY / used : event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                inGesture = true;
                gestureListener.onGestureStart();
                lastX = x;
                lastY = y;
                break;
            // Adding or lifting a finger moves the centre without a drag, so only the reference
            // point is reset and the next move measures from the new centre.
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (inGesture) {
                    // Delta from the last centre, so a centre moving from (200,300) to (210,295)
                    // gives a drag of (10,-5).
                    gestureListener.onDrag(event, x - lastX, y - lastY);
                }
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inGesture) {
                    inGesture = false;
                    gestureListener.onGestureEnd(event);
                }
                break;
            default:
                break;
        }
        scaleDetector.onTouchEvent(event);
        boolean handled = super.onTouchEvent(event);
        currentEvent = null;
        // The event counts as consumed while a gesture is running even when the base handler
        // ignored it. Returning true on the first down keeps the rest of the stream coming to this
        // view.
        return handled || inGesture;
    }

    /** Taps and flings of the editor view; override what the view needs. */
    public static class SimpleListener extends GestureDetector.SimpleOnGestureListener {
    }
}
