package unnamed;

import android.animation.ValueAnimator;

import melvorio.photoeditor.cartoon.photoproc.editorview.crop.CropEditorView;

/** Turns the picture of a crop editor to the animated angle (degrees). */
public final class CropAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CropEditorView view;

    public CropAnimatorUpdateListener(CropEditorView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        view.rotateDegree = Math.round(((Number) animator.getAnimatedValue()).floatValue());
        view.invalidate();
    }
}
