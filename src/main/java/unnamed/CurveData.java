package unnamed;

import android.graphics.PointF;

/** One cubic segment of a shape: two control points and the end vertex. */
public final class CurveData {
    public final PointF controlPoint1 = new PointF();
    public final PointF controlPoint2 = new PointF();
    public final PointF vertex = new PointF();
}
