/*
 * Tracks a touch gesture. processEvent keeps a copy of each event and averages pointer positions
 * into a focus point. It records the pressure of the previous and current events, and stores the
 * offset from pointer 0 to pointer 1 for both initialEvent and the current event. initialEvent is
 * read on every call, so it must be set before the first one.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MultiTouchTracker {
    public boolean isTracking;

    public MotionEvent initialEvent;

    public MotionEvent previousEvent;

    public float previousPressure;

    public float pressure;

    public float focusX;

    public float focusY;

    public float secondDx;

    public float secondDy;

    public float pointerDx;

    public float pointerDy;

    public MultiTouchTracker() {
    }

    public final void processEvent(MotionEvent event) {
        MotionEvent prev = previousEvent;
        if (prev != null) {
            previousEvent = null;
        }
        // obtain makes a copy because the caller's event may be recycled. That copy becomes prev
        // on the next call and is recycled there.
        previousEvent = MotionEvent.obtain(event);
        int maskedAction = event.getActionMasked();
        int actionIndex = -1;
        int num = 0;
        // On ACTION_UP the lifted pointer is left out of the focus point.
        boolean isUp = maskedAction == 1;
        if (isUp) {
            actionIndex = event.getActionIndex();
        }
        float sumX = 0f;
        float sumY = 0f;
        maskedAction = event.getPointerCount();
        if (isUp) {
            num = 1;
        }
        // For example, ACTION_UP with three pointers and lifted index 1 gives div 2, and only
        // pointers 0 and 2 are summed.
        int div = maskedAction - num;
        for (num = 0; num < maskedAction; num++) {
            if (actionIndex != num) {
                sumX += event.getX(num);
                sumY += event.getY(num);
            }
        }
        this.focusX = (sumX) / div;
        this.focusY = (sumY) / div;
        if (prev != null) {
            this.previousPressure = prev.getPressure(
                    prev.getActionIndex()
            );
            event.getEventTime();
            prev.getEventTime();
            this.pressure = event.getPressure(
                    event.getActionIndex()
            );
            prev.recycle();
        }
        try {
            float x0 = this.initialEvent.getX(0);
            float y0 = this.initialEvent.getY(0);
            if (this.initialEvent.getPointerCount() > 1) {
                float x = this.initialEvent.getX(1);
                float y2 = this.initialEvent.getY(1);
                this.pointerDx = x - x0;
                this.pointerDy = y2 - y0;
            }
            x0 = event.getX(0);
            y0 = event.getY(0);
            // With a single pointer the method returns here, leaving secondDx and secondDy at
            // their previous values.
            if (event.getPointerCount() <= 1) {
                return;
            }
            float x = event.getX(1);
            float y2 = event.getY(1);
            this.secondDx = x - x0;
            this.secondDy = y2 - y0;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
