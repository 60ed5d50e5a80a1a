/*
 * Blends two matrices value by value for an animator, reusing three preallocated buffers so no
 * frame allocates.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/** Interpolates each value of two matrices. */
public final class MatrixEvaluator implements TypeEvaluator<Matrix> {

    private final float[] startValues = new float[9];

    private final float[] endValues = new float[9];

    /**
     * The same Matrix object comes back from every evaluate call, so a caller that keeps a frame
     * must copy it before the next call.
     */
    private final Matrix result = new Matrix();

    @Override
    public Matrix evaluate(float fraction, Matrix start, Matrix end) {
        start.getValues(startValues);
        end.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            // Each index is read before it is written, so the end buffer can take the result in
            // place. Example: start 0, end 10, fraction 0.5 gives 5.
            endValues[i] = startValues[i] + (endValues[i] - startValues[i]) * fraction;
        }
        result.setValues(endValues);
        return result;
    }
}
