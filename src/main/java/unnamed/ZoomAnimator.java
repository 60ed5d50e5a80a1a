package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;

import melvorio.photoeditor.cartoon.ui.widget.EditDisplayView;

/**
 * Brings the display view's image back after a gesture ends, over 200 ms: to the fitted size (scale,
 * centred on centerX/centerY) when it was zoomed out below it, else into the snapped-back bounds the
 * view's BoundsHelper worked out. Posted on the view; reposts itself each frame until done.
 */
public final class ZoomAnimator implements Runnable {
    private static final long DURATION_MS = 200L;

    public final EditDisplayView view;
    public final float targetScale;
    public final float centerX;
    public final float centerY;
    private final RectF from = new RectF();
    private final RectF to = new RectF();
    private final RectF frame = new RectF();
    private long startTime = -1L;

    public ZoomAnimator(EditDisplayView view, float targetScale, float centerX, float centerY) {
        this.view = view;
        this.targetScale = targetScale;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void run() {
        if (startTime < 0L) {
            startTime = SystemClock.uptimeMillis();
            from.set(view.getDisplayRect());
            if (view.getCurScale() < targetScale) {
                float halfWidth = view.getImageWidth() * targetScale / 2f;
                float halfHeight = view.getImageHeight() * targetScale / 2f;
                to.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
            } else {
                to.set(view.boundsHelper.rect);
            }
        }
        float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) DURATION_MS);
        frame.set(from.left + (to.left - from.left) * t, from.top + (to.top - from.top) * t,
                from.right + (to.right - from.right) * t, from.bottom + (to.bottom - from.bottom) * t);
        view.tempMatrix.setRectToRect(view.srcRect, frame, Matrix.ScaleToFit.FILL);
        view.matrix.set(view.tempMatrix);
        view.setDisplayRect(frame);
        view.invalidate();
        if (t < 1f) {
            view.postOnAnimation(this);
        }
    }
}
