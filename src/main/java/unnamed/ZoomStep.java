package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * One frame of the edit surface's zoom animation: moves the gesture matrix a step towards the
 * target scale and offset and posts the next step; the last step lands exactly on the target.
 */
public final class ZoomStep implements Runnable {
    private static final long FRAME_MS = 8L;

    public final GestureTransform state;
    public int stepsLeft;
    public final float scaleStep;
    public final float translateXStep;
    public final float translateYStep;
    public final ZoomAnimation target;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ZoomStep(GestureTransform state, int steps, float scaleStep, float translateXStep, float translateYStep,
            ZoomAnimation target) {
        this.state = state;
        this.stepsLeft = steps;
        this.scaleStep = scaleStep;
        this.translateXStep = translateXStep;
        this.translateYStep = translateYStep;
        this.target = target;
    }

    @Override
    public void run() {
        float[] matrix = state.matrix;
        if (stepsLeft <= 1) {
            matrix[0] = target.scale;
            matrix[5] = target.scale;
            matrix[12] = target.translateX;
            matrix[13] = target.translateY;
            state.applyScale();
            return;
        }
        stepsLeft--;
        matrix[0] += scaleStep;
        matrix[5] += scaleStep;
        matrix[12] += translateXStep;
        matrix[13] += translateYStep;
        state.applyScale();
        handler.postDelayed(this, FRAME_MS);
    }
}
