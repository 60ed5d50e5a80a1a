package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import melvorio.photoeditor.cartoon.photoproc.editorview.TemplatesEraserView;

/** When the eraser view's highlight blink ends or is cut short, the overlay goes back to its usual alpha. */
public final class AnimatorListenerImpl extends AnimatorListenerAdapter {
    /** The overlay's usual alpha (its colour's). */
    private static final int OVERLAY_ALPHA = 102;

    public final TemplatesEraserView view;

    public AnimatorListenerImpl(TemplatesEraserView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.overlayPaint.setAlpha(OVERLAY_ALPHA);
        view.invalidate();
    }
}
