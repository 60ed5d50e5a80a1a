package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** GL helpers of the image renderer: direct float buffers for vertex data and GL error checks. */
public final class MatrixUtils {
    public static final String TAG = "MatrixUtils";

    private MatrixUtils() {
    }

    /** A direct, native-order buffer holding the values, positioned at 0. */
    public static FloatBuffer createFloatBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    /** Logs the pending GL error, if any, after the named operation. */
    public static void checkGlError(String op) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            Log.e(TAG, op + ": glError " + error);
        }
    }

    /**
     * The matrix that maps an image of imageWidth x imageHeight onto a view of viewWidth x viewHeight
     * as the filter view shows it: scaled to fit whole and centred.
     */
    public static android.graphics.Matrix imageToViewMatrix(int imageWidth, int imageHeight, int viewWidth, int viewHeight) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        if (imageWidth <= 0 || imageHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return matrix;
        }
        float scale = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - imageWidth * scale) / 2f, (viewHeight - imageHeight * scale) / 2f);
        return matrix;
    }
}
