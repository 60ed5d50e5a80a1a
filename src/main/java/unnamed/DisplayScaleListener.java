package unnamed;

import android.view.ScaleGestureDetector;

import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

/**
 * The display view's pinch: each step zooms the image by the step's factor around the pinch centre
 * (kept within the view's smallest and largest scale) and moves it with the centre.
 */
public final class DisplayScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final EditDisplayView view;
    private float lastFocusX;
    private float lastFocusY;

    public DisplayScaleListener(EditDisplayView view) {
        this.view = view;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        lastFocusX = detector.getFocusX();
        lastFocusY = detector.getFocusY();
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (Float.isNaN(factor) || Float.isInfinite(factor) || factor <= 0f) {
            return false;
        }
        float scale = view.getCurScale();
        float next = Math.max(view.getMinScale(), Math.min(view.maxScale, scale * factor));
        float focusX = detector.getFocusX();
        float focusY = detector.getFocusY();
        if (scale > 0f && next != scale) {
            view.zoomBy(next / scale, focusX, focusY);
        }
        view.panBy(focusX - lastFocusX, focusY - lastFocusY);
        lastFocusX = focusX;
        lastFocusY = focusY;
        view.invalidate();
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }
}
