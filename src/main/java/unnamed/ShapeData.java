/*
 * Mutable path description made of an optional start point, a closed flag and a list of curves;
 * toString reports only the curve count and the closed flag.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public final ArrayList curves;
    public PointF startPoint;
    public boolean closed;

    public ShapeData() {
        curves = new ArrayList();
    }

    public ShapeData(PointF startPoint, boolean closed, List<CurveData> curves) {
        this.startPoint = startPoint;
        this.closed = closed;
        // Copies the given list, so later changes to the caller's list do not reach this shape.
        this.curves = new ArrayList(curves);
    }

    public final void setStartPoint(float startX, float startY) {
        // The point is created lazily and then updated in place, so a point passed to the
        // constructor is changed rather than replaced.
        if (this.startPoint == null) {
            this.startPoint = new PointF();
        }
        this.startPoint.set(startX, startY);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapeData{");
        sb.append("numCurves=");
        sb.append(this.curves.size());
        sb.append("closed=");
        sb.append(this.closed);
        sb.append('}');
        return sb.toString();
    }
}
