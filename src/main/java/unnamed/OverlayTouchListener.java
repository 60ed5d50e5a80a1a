package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * The touch handling of a view over a picture or video: a tap, a press and its release, and the
 * drag, pinch (scale) and two-finger rotate gestures, each of which the screen may turn off. What
 * happens is the {@link Action}'s (the listener's, or the gesture callback's where a screen names it so).
 */
public class OverlayTouchListener implements View.OnTouchListener {

    /** What a gesture on the overlay does; every step is optional. */
    public abstract static class Action {
        /** A single tap: the video screens start or pause their playback. */
        public void togglePlayback() {
        }

        /** The first finger went down. */
        public void onPress() {
        }

        /** The last finger went up (or the gesture was cancelled). */
        public void onRelease() {
        }

        public void onDrag(float dx, float dy) {
        }

        public void onScale(float factor, float focusX, float focusY) {
        }

        public void onRotate(float degrees) {
        }
    }

    public boolean dragEnabled = true;
    public boolean pinchEnabled = true;
    public boolean scaleEnabled = true;
    public boolean rotateEnabled = true;
    /** Whether the overlay keeps the touch events from the views below. */
    public boolean consumeEvents = true;
    public Action listener;
    public Action gestureCallback;

    private final GestureDetector tapDetector;
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;
    private float lastAngle = Float.NaN;

    public OverlayTouchListener(Context context) {
        this.tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (Action action : actions()) {
                    action.togglePlayback();
                }
                return true;
            }
        });
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!pinchEnabled || !scaleEnabled) {
                    return false;
                }
                for (Action action : actions()) {
                    action.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
        });
    }

    private Action[] actions() {
        if (this.listener != null && this.gestureCallback != null && this.listener != this.gestureCallback) {
            return new Action[]{this.listener, this.gestureCallback};
        }
        Action one = this.listener != null ? this.listener : this.gestureCallback;
        return one == null ? new Action[0] : new Action[]{one};
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.tapDetector.onTouchEvent(event);
        this.scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                this.lastAngle = Float.NaN;
                for (Action action : actions()) {
                    action.onPress();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.lastAngle = angle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    float dx = event.getX() - this.lastX;
                    float dy = event.getY() - this.lastY;
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    if (this.dragEnabled) {
                        for (Action action : actions()) {
                            action.onDrag(dx, dy);
                        }
                    }
                } else if (this.rotateEnabled) {
                    float current = angle(event);
                    if (!Float.isNaN(this.lastAngle)) {
                        for (Action action : actions()) {
                            action.onRotate(current - this.lastAngle);
                        }
                    }
                    this.lastAngle = current;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                this.lastAngle = Float.NaN;
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                this.lastX = event.getX(remaining);
                this.lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                for (Action action : actions()) {
                    action.onRelease();
                }
                break;
            default:
                break;
        }
        return this.consumeEvents;
    }

    private static float angle(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return Float.NaN;
        }
        double dx = event.getX(1) - event.getX(0);
        double dy = event.getY(1) - event.getY(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }
}
