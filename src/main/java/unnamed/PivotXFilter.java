package unnamed;

import android.opengl.GLES20;

/** A filter pass driven by one value of the filter settings (0 turns it off). */
public class PivotXFilter extends FilterBase {
    public float value;
    public int valueLocation;

    public PivotXFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        valueLocation = GLES20.glGetUniformLocation(programId, "value");
    }
}
