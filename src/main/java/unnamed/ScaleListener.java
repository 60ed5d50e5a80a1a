/*
 * Forwards each pinch step's scale factor and focus point from a ScaleGestureDetector to the
 * target's listener, filtering out unusable factors.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final GestureDetectorWrapper target;

    public ScaleListener(GestureDetectorWrapper target) {
        this.target = target;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        // Returning false leaves the event unhandled, so the detector keeps accumulating movement
        // until a later step is handled.
        if (Float.isNaN(factor) || Float.isInfinite(factor))
            return false;
        // Negative factors are consumed but never forwarded.
        if (factor >= 0) {
            target.listener.onScale(factor, detector.getFocusX(), detector.getFocusY());
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale.
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
