package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CartoonEditorView;

/** The cartoon view's switch between the photo and the result is over: the view draws as usual and takes touches again. */
public final class ModeAnimationListener extends AnimatorListenerAdapter {
    public final CartoonEditorView view;

    public ModeAnimationListener(CartoonEditorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.mode = 0;
        view.modePaint.setAlpha(255);
        view.invalidate();
    }
}
