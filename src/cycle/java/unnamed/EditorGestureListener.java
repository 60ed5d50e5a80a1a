package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.ChangeBgEditorNewView;

/** A double tap on the change-background view puts the cut-out person back where it started. */
public final class EditorGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChangeBgEditorNewView changeBgView;

    public EditorGestureListener(ChangeBgEditorNewView view) {
        this.changeBgView = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        changeBgView.updateMatrices();
        changeBgView.scale = 1.0F;
        changeBgView.invalidate();
        return true;
    }
}
