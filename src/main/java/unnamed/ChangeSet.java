/*
 * Holds the HSL tool's per-range shift triples as eight separate arrays. all() gathers them in the
 * fixed order red to magenta, and isDefault, equals, hashCode and toString all work on that
 * gathered array. clone copies each array, so a copy can be edited without touching the original.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Hue, saturation and lightness shifts (each -100..100, 0 unchanged) for the eight colour ranges
 * of the HSL tool: red, orange, yellow, green, cyan, blue, purple, magenta.
 */
public final class ChangeSet implements Cloneable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Each array is hue, saturation, lightness; a new set starts at all zeros, which isDefault
     * reports as unshifted.
     */
    public float[] redValues = new float[3];
    public float[] orangeValues = new float[3];
    public float[] yellowValues = new float[3];
    public float[] greenValues = new float[3];
    public float[] cyanValues = new float[3];
    public float[] blueValues = new float[3];
    public float[] purpleValues = new float[3];
    public float[] magentaValues = new float[3];

    public float[] getRedValues() {
        return redValues;
    }

    /**
     * Setters keep the given array itself, so later writes to it by the caller show here too.
     */
    public void setRedValues(float[] values) {
        redValues = values;
    }

    public float[] getOrangeValues() {
        return orangeValues;
    }

    public void setOrangeValues(float[] values) {
        orangeValues = values;
    }

    public float[] getYellowValues() {
        return yellowValues;
    }

    public void setYellowValues(float[] values) {
        yellowValues = values;
    }

    public float[] getGreenValues() {
        return greenValues;
    }

    public void setGreenValues(float[] values) {
        greenValues = values;
    }

    public float[] getCyanValues() {
        return cyanValues;
    }

    public void setCyanValues(float[] values) {
        cyanValues = values;
    }

    public float[] getBlueValues() {
        return blueValues;
    }

    public void setBlueValues(float[] values) {
        blueValues = values;
    }

    public float[] getPurpleValues() {
        return purpleValues;
    }

    public void setPurpleValues(float[] values) {
        purpleValues = values;
    }

    public float[] getMagentaValues() {
        return magentaValues;
    }

    public void setMagentaValues(float[] values) {
        magentaValues = values;
    }

    /**
     * A new outer array is built on each call, holding the eight arrays in the same red-to-magenta
     * order every time.
     */
    private float[][] all() {
        return new float[][]{redValues, orangeValues, yellowValues, greenValues, cyanValues, blueValues, purpleValues, magentaValues};
    }

    /** True when no colour range is shifted. */
    public boolean isDefault() {
        for (float[] values : all()) {
            for (float value : values) {
                // Values within 0.0005 of zero count as unshifted, so a set holding only 0.0003 is
                // still default.
                if (Math.abs(value) > 5.0E-4F) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies only the array references; each array is cloned below so the copy
        // owns its own arrays.
        ChangeSet copy = (ChangeSet) super.clone();
        copy.redValues = redValues.clone();
        copy.orangeValues = orangeValues.clone();
        copy.yellowValues = yellowValues.clone();
        copy.greenValues = greenValues.clone();
        copy.cyanValues = cyanValues.clone();
        copy.blueValues = blueValues.clone();
        copy.purpleValues = purpleValues.clone();
        copy.magentaValues = magentaValues.clone();
        return copy;
    }

    @Override
    public boolean equals(Object obj) {
        // deepEquals compares the eight arrays element by element in order, without isDefault's
        // tolerance: 0.0001 and 0 differ here.
        return obj instanceof ChangeSet && Arrays.deepEquals(all(), ((ChangeSet) obj).all());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(all());
    }

    @Override
    public String toString() {
        return "ChangeSet" + Arrays.deepToString(all());
    }
}
