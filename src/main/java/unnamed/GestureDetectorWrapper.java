package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/** Reads pinches from touches and reports each scale step with its focus to {@link #listener}. */
public final class GestureDetectorWrapper {
    public final Listener listener;
    public final ScaleGestureDetector detector;

    public GestureDetectorWrapper(Context context, Listener listener) {
        this.listener = listener;
        this.detector = new ScaleGestureDetector(context, new ScaleListener(this));
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    /** Hears pinch steps: the scale change since the last step and the pinch centre. */
    public interface Listener {
        void onScale(float scaleFactor, float focusX, float focusY);
    }
}
