package unnamed;

import android.opengl.Matrix;

public final class MatrixState {
    public final float[] modelMatrix = new float[16];
    public final float[] viewMatrix = new float[16];
    public final ReusableObjectPool<float[]> matrixPool = new ReusableObjectPool<>();
    public boolean dirty;

    /**
     * Writes into {@code m} a rotation about the Y axis built from entries 8 and 10 of {@code source}.
     */
    public static void setBillboardMatrix(float[] m, float[] source) {
        Matrix.setIdentityM(m, 0);
        float m10 = source[10];
        float m8 = source[8];
        float dist = (float) Math.sqrt(m8 * m8 + m10 * m10);
        float cos = m[0] = source[10] / dist;
        float column = source[8];
        m[2] = column / dist;
        m[8] = -column / dist;
        m[10] = cos;
    }
}
