/*
 * Turns a point keyframe into a drawable path from its start point to its end point. The path is
 * built once in the constructor from the source keyframe's control points.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends KeyframeData<PointF> {
    public final KeyframeData<PointF> sourceKeyframe;
    /**
     * Stays null when either endpoint is missing or both endpoints are the same point.
     */
    public Path path;

    public PathKeyframe(AnimationComposition composition, KeyframeData<PointF> sourceKey) {
        super(composition, sourceKey.startValue, sourceKey.endValue, sourceKey.interpolator,
                sourceKey.startFrame, sourceKey.endFrame, sourceKey.startProgress, sourceKey.endProgress);
        this.sourceKeyframe = sourceKey;
        // Runs after the superclass has copied the start and end values, which buildPath reads.
        buildPath();
    }

    public final void buildPath() {
        PointF start = this.startValue;
        PointF end = this.endValue;
        boolean endpointsEqual = end != null && start != null && start.equals(end.x, end.y);
        if (start == null || end == null || endpointsEqual) return;
        PointF cp1 = this.sourceKeyframe.pathCp1;
        PointF cp2 = this.sourceKeyframe.pathCp2;
        Matrix matrix = PathUtils.SHARED_MATRIX;
        Path path = new Path();
        path.moveTo(start.x, start.y);
        // Curve through the control points when they are set, otherwise a straight segment
        if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
            // The control points are offsets: cp1 from the start and cp2 from the end. Start
            // (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3) give control points (2,3) and (8,3).
            path.cubicTo(start.x + cp1.x, start.y + cp1.y, end.x + cp2.x, end.y + cp2.y, end.x, end.y);
        } else {
            // A straight segment is also used when both control points exist but have zero length.
            path.lineTo(end.x, end.y);
        }
        this.path = path;
    }
}
