package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.ChangeBgEditorNewView;
import melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplatesEditorView;

/**
 * A double tap on an editor view puts the image back where it started: the cut-out person of the
 * change-background view, or the photo of the template editor.
 */
public final class EditorGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChangeBgEditorNewView changeBgView;
    public final TemplatesEditorView templatesView;

    public EditorGestureListener(ChangeBgEditorNewView view) {
        this.changeBgView = view;
        this.templatesView = null;
    }

    public EditorGestureListener(TemplatesEditorView view) {
        this.changeBgView = null;
        this.templatesView = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        if (templatesView != null) {
            templatesView.resetMatrix();
            templatesView.invalidate();
            return true;
        }
        changeBgView.updateMatrices();
        changeBgView.scale = 1.0F;
        changeBgView.invalidate();
        return true;
    }
}
