package unnamed;

import android.opengl.GLES20;

/** A filter pass driven by one value of the filter settings (0 turns it off). */
public class RotationXFilter extends FilterBase {
    public float value;
    public int valueLocation;

    public RotationXFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        valueLocation = GLES20.glGetUniformLocation(programId, "value");
    }
}
