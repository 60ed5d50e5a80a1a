package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import melvorio.photoeditor.cartoon.photoproc.editorview.aivideo.AiVideoEditorView;

/** When the frame has moved to its crop, the editor reports how the frame covers the faces. */
public final class CropAnimationListener extends AnimatorListenerAdapter {
    public final AiVideoEditorView view;

    public CropAnimationListener(AiVideoEditorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.notifyCropState();
        view.invalidate();
    }
}
