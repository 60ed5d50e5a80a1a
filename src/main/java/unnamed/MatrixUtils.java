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
}
