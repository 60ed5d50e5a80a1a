/*
 * Converts touch events into move and scale callbacks based on the centroid of all fingers. Down,
 * pointer-down and pointer-up reset the stored focus and span. Each move compares the new focus
 * and span with the stored ones, reports the difference and then stores the new values. Up reports
 * onUp and then onEnd, while cancel reports only onEnd.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

/**
 * Turns touch events into moves and pinches for a {@link TouchCallback}: the centre of all fingers
 * gives the move, their mean distance from it gives the scale.
 */
public final class TouchHandler {

    public final Context context;
    public final TouchCallback callback;
    public final Handler handler;

    /**
     * Focus and span from the previous event, used as the baseline for the next move's deltas and
     * scale ratio.
     */
    private float lastFocusX;
    private float lastFocusY;
    private float lastSpan;

    public TouchHandler(Context context, TouchCallback callback, Handler handler) {
        this.context = context;
        this.callback = callback;
        this.handler = handler;
    }

    /** Handles one touch event; always true (the gesture is taken). */
    public boolean handleEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // The finger lifting on pointer-up still appears in that event, so its index is skipped
        // when the baseline is recomputed. A value of -1 skips no finger.
        int skipIndex = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                remember(event, skipIndex);
                break;
            case MotionEvent.ACTION_MOVE: {
                float focusX = focusX(event, -1);
                float focusY = focusY(event, -1);
                float span = span(event, -1, focusX, focusY);
                // The move is reported on every move event, even with one finger and even when
                // both deltas are zero.
                callback.onScroll(event, focusX - lastFocusX, focusY - lastFocusY);
                // Scaling needs more than one finger now and a nonzero span both before and after,
                // so the ratio stays finite. For example, fingers 100 px from the focus that
                // spread to 120 px give a factor of 1.2.
                if (event.getPointerCount() > 1 && lastSpan > 0f && span > 0f) {
                    callback.onScale(event, span / lastSpan, focusX, focusY);
                }
                lastFocusX = focusX;
                lastFocusY = focusY;
                lastSpan = span;
                break;
            }
            case MotionEvent.ACTION_UP:
                callback.onUp(event);
                callback.onEnd();
                break;
            case MotionEvent.ACTION_CANCEL:
                callback.onEnd();
                break;
            default:
                break;
        }
        return true;
    }

    private void remember(MotionEvent event, int skipIndex) {
        lastFocusX = focusX(event, skipIndex);
        lastFocusY = focusY(event, skipIndex);
        lastSpan = span(event, skipIndex, lastFocusX, lastFocusY);
    }

    private static float focusX(MotionEvent event, int skipIndex) {
        float sum = 0f;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skipIndex) {
                sum += event.getX(i);
                count++;
            }
        }
        // When no pointer is counted the result is 0, so there is no division by zero.
        return count == 0 ? 0f : sum / count;
    }

    private static float focusY(MotionEvent event, int skipIndex) {
        float sum = 0f;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skipIndex) {
                sum += event.getY(i);
                count++;
            }
        }
        return count == 0 ? 0f : sum / count;
    }

    private static float span(MotionEvent event, int skipIndex, float focusX, float focusY) {
        float sum = 0f;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skipIndex) {
                sum += (float) Math.hypot(event.getX(i) - focusX, event.getY(i) - focusY);
                count++;
            }
        }
        // The span is the mean distance of the counted fingers from the focus, and fewer than two
        // fingers gives 0, which turns scaling off. For example, fingers at (0,0) and (200,0) with
        // focus (100,0) give a span of 100.
        return count < 2 ? 0f : sum / count;
    }
}
