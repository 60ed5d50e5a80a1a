/*
 * A shader pass whose init looks up the locations of its amount, secondAmount, firstColor and
 * secondColor uniforms; TimingFilterTask later writes the two colours through startLocation and
 * endLocation.
 */
package unnamed;

import android.opengl.GLES20;

/** A filter pass with two amounts and two colour choices (all 0 turn it off). */
public class TimingFilter extends FilterBase {
    public float duration;
    public float delay;
    public int startId;
    public int endId;
    public int durationLocation;
    public int delayLocation;
    public int startLocation;
    public int endLocation;

    public TimingFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        // The program id exists only after the base init, so the lookups must follow it.
        super.onInit();
        durationLocation = GLES20.glGetUniformLocation(programId, "amount");
        delayLocation = GLES20.glGetUniformLocation(programId, "secondAmount");
        startLocation = GLES20.glGetUniformLocation(programId, "firstColor");
        endLocation = GLES20.glGetUniformLocation(programId, "secondColor");
    }
}
