package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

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

    public static float lerp(float a, float b, float f) {
        return MathOps.blend(b, a, f, a);
    }

    public static void toPath(ShapeData shapeData, Path path) {
        path.reset();
        PointF pointF = shapeData.startPoint;
        path.moveTo(pointF.x, pointF.y);
        PointF pointF2 = scratchPoint;
        pointF2.set(pointF.x, pointF.y);
        for (int i = 0; i < shapeData.curves.size(); i++) {
            Curve curve = (Curve) shapeData.curves.get(i);
            PointF pointF3 = curve.controlPoint1;
            PointF pointF4 = curve.controlPoint2;
            PointF pointF5 = curve.endPoint;
            if (pointF3.equals(pointF2) && pointF4.equals(pointF5)) {
                path.lineTo(pointF5.x, pointF5.y);
            } else {
                path.cubicTo(pointF3.x, pointF3.y, pointF4.x, pointF4.y, pointF5.x, pointF5.y);
            }
            pointF2.set(pointF5.x, pointF5.y);
        }
        if (shapeData.closed) {
            path.close();
        }
    }

    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    public static void collectMatches(PathQuery pathQuery, int i, ArrayList arrayList, PathQuery pathQuery2, PathSegment pathSegment) {
        if (pathQuery.matches(i, pathSegment.getName())) {
            String name = pathSegment.getName();
            PathQuery pathQuery3 = new PathQuery(pathQuery2);
            pathQuery3.names.add(name);
            PathQuery pathQuery4 = new PathQuery(pathQuery3);
            pathQuery4.segment = pathSegment;
            arrayList.add(pathQuery4);
        }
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
