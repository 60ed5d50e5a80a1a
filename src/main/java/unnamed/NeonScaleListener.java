package unnamed;

import android.view.ScaleGestureDetector;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.NeonEditorView;

/**
 * The neon view's pinch: scales the neon layer about the pinch's focus (a double tap fits the layer
 * on the picture again, see DoubleTapListener).
 */
public final class NeonScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final NeonEditorView editorView;

    public NeonScaleListener(NeonEditorView editorView) {
        this.editorView = editorView;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (Float.isNaN(factor) || Float.isInfinite(factor) || factor <= 0) {
            return false;
        }
        EditorState editorState = editorView.neonStyle;
        if (editorState != null) {
            editorState.neonMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            editorView.invalidate();
        }
        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }
}
