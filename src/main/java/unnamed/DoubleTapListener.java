/*
 * Gesture listener that, on a double tap, reapplies the editor's selected neon through its neon
 * state and then redraws the editor.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.NeonEditorView;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    public final NeonEditorView editorView;

    public DoubleTapListener(NeonEditorView neonEditorView) {
        this.editorView = neonEditorView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        Preconditions.checkNotNullParameter(event, StringDecoder.decode("", ""));
        // If there is no state or no selection, nothing is applied but the view is still
        // invalidated.
        EditorState editorState = this.editorView.neonStyle;
        if (editorState != null) {
            NeonInfo neonInfo = editorState.selectedNeon;
            if (neonInfo != null) {
                editorState.applyNeon(neonInfo);
            }
        }
        this.editorView.invalidate();
        // Returning true marks the double tap as handled.
        return true;
    }
}
