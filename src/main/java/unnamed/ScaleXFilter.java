package unnamed;

import android.opengl.GLES20;

/** A filter pass driven by one value of the filter settings; off while the value is neutral. */
public class ScaleXFilter extends FilterBase {
    public float value;
    public float neutral;
    public int valueLocation;

    public ScaleXFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
        neutral = 1.0f;
    }

    @Override
    public void onInit() {
        super.onInit();
        valueLocation = GLES20.glGetUniformLocation(programId, "value");
    }

    public final void applyValue(float value) {
        this.value = value;
        enabled = Math.abs(value - neutral) > 5.0E-4f;
        if (enabled) {
            setFloat(value, valueLocation);
        }
    }
}
