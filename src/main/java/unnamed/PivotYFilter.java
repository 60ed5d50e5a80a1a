package unnamed;

import android.opengl.GLES20;

/** A filter pass driven by an amount and its strength (0 amount turns it off). */
public class PivotYFilter extends FilterBase {
    public float value;
    public float stiffness;
    public int valueLocation;
    public int stiffnessLocation;

    public PivotYFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        valueLocation = GLES20.glGetUniformLocation(programId, "value");
        stiffnessLocation = GLES20.glGetUniformLocation(programId, "strength");
    }
}
