package unnamed;

import android.graphics.PointF;

public final class GeometryUtils {
    public static final PointF scratchPoint = new PointF();

    // Floor modulus of the truncated operands: the result takes the sign of the divisor.
    public static int floorMod(float a, float b) {
        int dividend = (int) a;
        int divisor = (int) b;
        int quotient = dividend / divisor;
        boolean sameSign = (dividend ^ divisor) >= 0;
        int remainder = dividend % divisor;
        return dividend - divisor * (!sameSign && remainder != 0 ? quotient - 1 : quotient);
    }

    public static float clamp(float f, float min, float max) {
        return Math.max(min, Math.min(max, f));
    }

    public static int clampByte(int a) {
        return Math.max(0, Math.min(255, a));
    }

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /** The offset that centres content of the size, scaled, in the space: (space - size * scale) / divisor. */
    public static float centerOffset(float size, float scale, float space, float divisor) {
        return (space - size * scale) / divisor;
    }

    /** Direction of {@code point} seen from {@code center}, in degrees, y up (counter-clockwise positive). */
    public static float getAngle(PointF point, PointF center) {
        return (float) Math.toDegrees(Math.atan2(center.y - point.y, point.x - center.x));
    }

    /** {@code vector} scaled to length 1 (a zero vector stays zero). */
    public static PointF normalize(PointF vector) {
        float length = (float) Math.hypot(vector.x, vector.y);
        if (length != 0.0f) {
            vector.set(vector.x / length, vector.y / length);
        }
        return vector;
    }
}
