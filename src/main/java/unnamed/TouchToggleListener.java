/*
 * Handles the outline panel's compare button. Down marks the button pressed and makes the
 * fragment's outline view invisible, and up or cancel restores both. When the editor is null, only
 * the pressed state changes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.OutlineEditorView;

/** Holding the compare button of the outline panel hides the outline (the photo alone shows); letting go shows it again. */
public final class TouchToggleListener implements View.OnTouchListener {
    public final OutlineImageFragment fragment;

    public TouchToggleListener(OutlineImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        OutlineEditorView editor = fragment.outlineView;
        // Multi-finger pointer events match none of the actions below, so they return false.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
            if (editor != null) {
                editor.setVisibility(View.INVISIBLE);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            view.setPressed(false);
            if (editor != null) {
                editor.setVisibility(View.VISIBLE);
            }
            return true;
        }
        return false;
    }
}
