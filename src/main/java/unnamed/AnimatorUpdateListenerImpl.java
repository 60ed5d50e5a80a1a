package unnamed;

import android.animation.ValueAnimator;

import melvorio.photoeditor.cartoon.photoproc.editorview.TemplatesEraserView;

/** Each step of the eraser view's highlight blink: the erased area's overlay takes the animated alpha. */
public final class AnimatorUpdateListenerImpl implements ValueAnimator.AnimatorUpdateListener {
    public final TemplatesEraserView view;
    public final int kind;

    public AnimatorUpdateListenerImpl(TemplatesEraserView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.overlayPaint.setAlpha((Integer) animation.getAnimatedValue());
        view.invalidate();
    }
}
