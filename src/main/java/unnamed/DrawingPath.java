package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

/** A drawn stroke: its path, the points it went through, its width, paint, kind and placement. */
public class DrawingPath extends Path {
    public float width = 12.0f;
    public float baseWidth = 12.0f;
    public ArrayList<PointF> points = new ArrayList<>();
    public PointF lastPoint;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public boolean closed;
    public Matrix matrix = new Matrix();
    public int type;

    public DrawingPath() {
        super();
    }

    /** A copy of {@code source}'s outline; the caller copies the stroke settings. */
    public DrawingPath(DrawingPath source) {
        super(source);
    }
}
