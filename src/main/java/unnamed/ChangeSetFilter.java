/*
 * Feeds a ChangeSet into a GL filter: onInit looks up one uniform per colour range, and applyValue
 * turns the pass off for an unshifted set or queues a draw-time upload of each range's three
 * shifts, scaled from percent to a fraction.
 */
package unnamed;

import android.opengl.GLES20;

/** The HSL pass: hue, saturation and lightness shifts of the eight colour ranges. */
public final class ChangeSetFilter extends FilterBase {
    public ChangeSet changeSet;
    public int[] rangeLocations = new int[8];

    public ChangeSetFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }

    @Override
    public void onInit() {
        super.onInit();
        String[] names = {"red", "orange", "yellow", "green", "cyan", "blue", "purple", "magenta"};
        rangeLocations = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            rangeLocations[i] = GLES20.glGetUniformLocation(programId, names[i]);
        }
    }

    public final void applyValue(ChangeSet changeSet) {
        // A null set returns here, leaving enabled and the stored set as they were.
        if (changeSet == null) {
            return;
        }
        this.changeSet = changeSet;
        enabled = !changeSet.isDefault();
        if (!enabled) {
            return;
        }
        final float[][] values = {changeSet.redValues, changeSet.orangeValues, changeSet.yellowValues,
                changeSet.greenValues, changeSet.cyanValues, changeSet.blueValues, changeSet.purpleValues,
                changeSet.magentaValues};
        // The locations are captured now, so onInit must have run before applyValue for the
        // uniforms to be found.
        final int[] locations = rangeLocations;
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < values.length && i < locations.length; i++) {
                    float[] v = values[i];
                    if (v != null && v.length >= 3) {
                        // Shifts are sent as fractions: 50, -20 and 0 become 0.5, -0.2 and 0.
                        GLES20.glUniform3f(locations[i], v[0] / 100.0f, v[1] / 100.0f, v[2] / 100.0f);
                    }
                }
            }
        });
    }
}
