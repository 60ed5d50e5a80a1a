/*
 * Holds gesture state (scale, translation, focus points) and a 4x4 matrix for an EditSurface, and
 * converts between view pixels and normalized device coordinates. applyScale hands the matrix to
 * the renderer's FilterPipeline and its last filter, then requests a redraw. Until renderer is
 * set, the normalization methods return 1 and applyScale does nothing.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class GestureTransform {

    public float scale;
    public final float[] matrix;
    public CallbackHost renderer;
    public EditSurface surfaceView;
    public final boolean scaleEnabled;
    public float translateX;
    public float translateY;
    public final PointF lastFocus;
    public final float[] pointA = new float[4];
    public final float[] pointB = new float[4];
    public final float[] pointC = new float[4];
    public final float[] pointD = new float[4];
    public final PointF focus = new PointF();
    public final boolean rotateEnabled;
    public final boolean translateEnabled;

    public GestureTransform(EditSurface surfaceView) {
        this.scaleEnabled = true;
        this.rotateEnabled = true;
        this.translateEnabled = true;
        this.scale = 1.0F;
        this.translateX = 0.0F;
        this.translateY = 0.0F;
        this.lastFocus = new PointF();
        this.matrix = new float[16];
        if (surfaceView != null) {
            this.surfaceView = surfaceView;
        }

        // The transform starts as the identity, so the first render is unchanged.
        Matrix.setIdentityM(this.matrix, 0);
    }

    /**
     * Euclidean distance between pointers 0 and 1; the event must hold at least two pointers.
     */
    public static float spacing(MotionEvent motionEvent) {
        float f = motionEvent.getX(0) - motionEvent.getX(1);
        float f1 = motionEvent.getY(0) - motionEvent.getY(1);
        return (float) Math.sqrt((double) (f * f + f1 * f1));
    }

    // Maps two normalized device points to a rectangle in surface pixels.
    public final RectF toRect(float[] aF1, float[] aF2) {

        // Example: with a width of 1080, x = 0 maps to 540. y is flipped, so y = 1 gives top 0 and
        // y = -1 gives the full height.
        float width = (float) this.renderer.surfaceWidth;
        float height = (float) this.renderer.surfaceHeight;

        float left = (aF1[0] * 0.5F + 0.5F) * width;

        float topFraction = 1.0F - (aF1[1] * 0.5F + 0.5F);
        float top = topFraction * height;

        float right = (aF2[0] * 0.5F + 0.5F) * width;

        float bottomFraction = 1.0F - (aF2[1] * 0.5F + 0.5F);
        float bottom = bottomFraction * height;

        RectF rectF = new RectF(left, top, right, bottom);

        return rectF;
    }

    public final void midpoint(PointF pointF, MotionEvent motionEvent) {
        // Averages the first two pointers in pixels, then normalizes both axes.
        pointF.set(toNormalizedX((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f), toNormalizedY((motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f));
    }

    public final void applyScale() {

        if (this.renderer != null) {
            final CallbackHost renderer = this.renderer;
            FilterPipeline pipeline = renderer.hostCallback;

            // The pipeline and the last filter keep this same array reference, so later in-place
            // edits to matrix reach them without another assignment.
            pipeline.matrix = this.matrix;

            ArrayList filters = pipeline.filters;
            int size = filters.size();

            if (size > 0) {
                // Only the last filter in the list receives the matrix.
                final FilterBase lastFilter = (FilterBase) filters.get(size - 1);

                if (lastFilter != null) {
                    lastFilter.matrix = pipeline.matrix;
                }
            }
            pipeline.bufferPool.getClass();
            final GLSurfaceView view = this.surfaceView;
            if (view != null) {
                view.requestRender();
            }
        }
    }

    public final float toNormalizedX(final float n) {
        if (this.renderer != null) {
            // Example: width 1080 and n = 270 give 270 / 1080 * 2 - 1 = -0.5.
            return n / this.surfaceView.getWidth() * 2.0F - 1.0F;
        }
        return 1.0F;
    }

    public final float toNormalizedY(final float n) {
        // The y axis is flipped: height 1920 and n = 480 give 1 - 0.5 = 0.5.
        return (this.renderer != null) ? (1.0F - n / this.surfaceView.getHeight() * 2.0F) : 1.0F;
    }

}
