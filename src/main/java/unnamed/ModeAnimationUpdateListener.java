package unnamed;

import android.animation.ValueAnimator;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CartoonEditorView;

/**
 * Each step of the cartoon view's switch between the photo and the result: in mode 1 the photo
 * drawn on top fades out, in mode 2 the result drawn on top fades in.
 */
public final class ModeAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CartoonEditorView view;

    public ModeAnimationUpdateListener(CartoonEditorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        view.modePaint.setAlpha(view.mode == 1 ? 255 - value : value);
        view.invalidate();
    }
}
