package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Turns touches on the face crop view into drags (moved by the finger's travel) and pinches (scale
 * factor about the focus); the view reports the end of a drag itself on ACTION_UP (scrolling, onEnd).
 */
public final class CropGestureDetector {

    /** What the crop view does with the gestures. */
    public interface Callback {
        void onScroll(MotionEvent e, float distanceX, float distanceY);

        void onScale(float scaleFactor, float focusX, float focusY);

        void onEnd();
    }

    /** Feeds each touch to the drag and the pinch detectors. */
    public final class Detector {
        private final GestureDetector scrollDetector;
        private final ScaleGestureDetector scaleDetector;

        Detector(Context context) {
            scrollDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                    if (scaleDetector.isInProgress() || e2.getPointerCount() > 1) {
                        return false;
                    }
                    scrolling = true;
                    callback.onScroll(e2, -distanceX, -distanceY);
                    return true;
                }
            });
            scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scrolling = true;
                    callback.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                    return true;
                }
            });
        }

        public boolean onTouchEvent(MotionEvent event) {
            boolean scaled = scaleDetector.onTouchEvent(event);
            boolean scrolled = scrollDetector.onTouchEvent(event);
            return scaled || scrolled;
        }
    }

    public final Callback callback;
    public final Detector gestureDetector;
    public boolean scrolling;

    public CropGestureDetector(Context context, Callback callback) {
        this.callback = callback;
        this.gestureDetector = new Detector(context);
    }
}
