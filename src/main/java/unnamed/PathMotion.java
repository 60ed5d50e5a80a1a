/*
 * The curves are transient PointF arrays. writeObject adds them after the default fields
 * (bypassed) as one float[4][] of flattened pairs, and readObject reads them back in the same
 * order. clone, equals and hashCode work on point values rather than PointF objects.
 */
package unnamed;

import android.graphics.PointF;

import java.io.Serializable;
import java.util.Arrays;

/**
 * The tone curves of a filter, as control points in 0..1: all channels (first), red (second),
 * green (third) and blue (fourth). A new curve is the straight line (0,0)-(1,1); a bypassed set
 * changes nothing. Points are stored as x/y pairs so the set can be serialized.
 */
public final class PathMotion implements Cloneable, Serializable {
    /**
     * Changing this value makes streams written with the old value fail to read.
     */
    private static final long serialVersionUID = 1L;

    public boolean bypassed;
    /**
     * These initializers run for new objects but not during deserialization. After readObject, the
     * curves hold only what the stream carried.
     */
    public transient PointF[] firstCurve = identity();
    public transient PointF[] secondCurve = identity();
    public transient PointF[] thirdCurve = identity();
    public transient PointF[] fourthCurve = identity();

    public static PointF[] identity() {
        return new PointF[]{new PointF(0.0F, 0.0F), new PointF(1.0F, 1.0F)};
    }

    /**
     * A null curve stays null through copy, flatten and unflatten, and equals treats two null
     * curves as equal.
     */
    private static PointF[] copy(PointF[] curve) {
        if (curve == null) {
            return null;
        }
        PointF[] copy = new PointF[curve.length];
        for (int i = 0; i < curve.length; i++) {
            copy[i] = new PointF(curve[i].x, curve[i].y);
        }
        return copy;
    }

    private static float[] flatten(PointF[] curve) {
        if (curve == null) {
            return null;
        }
        float[] flat = new float[curve.length * 2];
        for (int i = 0; i < curve.length; i++) {
            flat[2 * i] = curve[i].x;
            flat[2 * i + 1] = curve[i].y;
        }
        return flat;
    }

    private static PointF[] unflatten(float[] flat) {
        if (flat == null) {
            return null;
        }
        // An odd-length array loses its last value: 5 floats give 2 points.
        PointF[] curve = new PointF[flat.length / 2];
        for (int i = 0; i < curve.length; i++) {
            curve[i] = new PointF(flat[2 * i], flat[2 * i + 1]);
        }
        return curve;
    }

    private float[][] flat() {
        return new float[][]{flatten(firstCurve), flatten(secondCurve), flatten(thirdCurve), flatten(fourthCurve)};
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        out.defaultWriteObject();
        out.writeObject(flat());
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        // This must mirror writeObject: the default fields first, then one object whose indices 0
        // to 3 are the four curves in field order.
        float[][] flat = (float[][]) in.readObject();
        firstCurve = unflatten(flat[0]);
        secondCurve = unflatten(flat[1]);
        thirdCurve = unflatten(flat[2]);
        fourthCurve = unflatten(flat[3]);
    }

    @Override
    public PathMotion clone() {
        try {
            // super.clone shares the arrays. Replacing them with copied points stops edits to the
            // clone's points from reaching this set.
            PathMotion copy = (PathMotion) super.clone();
            copy.firstCurve = copy(firstCurve);
            copy.secondCurve = copy(secondCurve);
            copy.thirdCurve = copy(thirdCurve);
            copy.fourthCurve = copy(fourthCurve);
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen, since the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // deepEquals compares floats by their bit patterns, so NaN equals NaN but 0.0 differs from
        // -0.0.
        return obj instanceof PathMotion && bypassed == ((PathMotion) obj).bypassed
                && Arrays.deepEquals(flat(), ((PathMotion) obj).flat());
    }

    @Override
    public int hashCode() {
        // The hash uses the same flattened arrays as equals, so sets that are equal hash alike.
        return 31 * Boolean.hashCode(bypassed) + Arrays.deepHashCode(flat());
    }
}
