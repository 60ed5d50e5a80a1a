package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

/** A brush stroke as a path through the touched points, smoothed by quadratic segments, with its width, mode and paint. */
public class StrokeBase extends Path {

    /** Resolves the stroke's dp sizes against the device's display metrics. */
    private static final Context DENSITY_CONTEXT = new ContextWrapper(null) {
        @Override
        public Resources getResources() {
            return Resources.getSystem();
        }
    };

    public final Context context;
    public final Paint paint;
    public float strokeWidth;
    public int mode;
    private PointF last;

    public StrokeBase() {
        this.context = DENSITY_CONTEXT;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void addPoint(PointF point) {
        if (last == null) {
            moveTo(point.x, point.y);
            lineTo(point.x, point.y);
        } else {
            quadTo(last.x, last.y, (last.x + point.x) / 2.0F, (last.y + point.y) / 2.0F);
        }
        last = point;
    }
}
