package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import melvorio.photoeditor.cartoon.photoproc.editorview.TemplatesEraserView;

/**
 * Double-tap gesture listener that restores the eraser view's saved matrix and scale.
 */
public final class EraserDoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final TemplatesEraserView eraserView;

    public EraserDoubleTapListener(TemplatesEraserView eraserView) {
        this.eraserView = eraserView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        Preconditions.checkParam(event, StringDecoder.decode("", ""));
        // Restore the saved matrix and scale
        eraserView.imageMatrix.set(eraserView.fitMatrix);
        eraserView.setImageScaleEditor(eraserView.baseScale);
        eraserView.invalidate();
        return true;
    }
}
