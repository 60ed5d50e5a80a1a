/*
 * Holds alpha and scale factors and the shader uniform locations they belong to.
 */
package unnamed;

import android.opengl.GLES20;

/** A filter pass with two factors (both 1 turn it off). */
public class AlphaScaleFilter extends FilterBase {
    public float alpha = 1.0f;
    public float scale = 1.0f;
    public int alphaLocation;
    public int scaleLocation;

    public AlphaScaleFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        // Queried after super.onInit() against programId; a uniform the shader lacks gives -1.
        alphaLocation = GLES20.glGetUniformLocation(programId, "alpha");
        scaleLocation = GLES20.glGetUniformLocation(programId, "scale");
    }
}
