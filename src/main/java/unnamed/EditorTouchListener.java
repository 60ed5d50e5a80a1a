/*
 * Applies touch gestures directly to the view's cutoutMatrix and redraws after each change. A
 * press on its own changes nothing.
 */
package unnamed;

import android.view.MotionEvent;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.ChangeBgEditorNewView;

/** Drags and pinches on the change-background view move and scale the cut-out person over the background. */
public final class EditorTouchListener implements TouchGestureListener {
    public final ChangeBgEditorNewView view;

    public EditorTouchListener(ChangeBgEditorNewView view) {
        this.view = view;
    }

    @Override
    public final void onDown(MotionEvent event) {
    }

    @Override
    public final void onScroll(MotionEvent event, float dx, float dy) {
        view.cutoutMatrix.postTranslate(dx, dy);
        view.invalidate();
    }

    @Override
    public final void onScale(MotionEvent event, float scaleFactor, float focusX, float focusY) {
        // Scales about the pinch focus, so the point under the fingers stays in place. scale keeps
        // the running product of the factors alongside the matrix; for example, 1.2 then 0.5 gives
        // 0.6.
        view.cutoutMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        view.scale *= scaleFactor;
        view.invalidate();
    }
}
