package unnamed;

import android.graphics.Canvas;

/**
 * One layer of the template editor (portrait, sticker, decoration, text): drawn on screen when
 * visible and ready, and drawn into the saved picture at its scale and offset.
 */
public abstract class EditorLayer {
    public boolean selected;
    public boolean visible = true;
    public boolean ready;

    public abstract void draw(Canvas canvas);

    /** Draws the layer into a picture that is {@code scale} times the view, moved by (tx, ty). */
    public void drawForSave(Canvas canvas, float scale, float tx, float ty) {
        if (!visible || !ready) {
            return;
        }
        int save = canvas.save();
        canvas.translate(tx, ty);
        canvas.scale(scale, scale);
        draw(canvas);
        canvas.restoreToCount(save);
    }

    /** Frees the layer's bitmaps. */
    public void release() {
    }

    /** Whether the user may move, turn and size the layer. */
    public boolean editable = true;
    /** Its turn in degrees, kept in [0, 360). */
    public float rotation;
    /** Maps the layer's own box onto the view. */
    public final android.graphics.Matrix matrix = new android.graphics.Matrix();
    /** The box in the layer's own space: four corners (clockwise from top left) then the centre. */
    public final float[] srcPoints = new float[10];
    /** {@link #srcPoints} as they stand on the view. */
    public final float[] points = new float[10];
    private final android.graphics.Paint framePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
        matrix.mapPoints(points, srcPoints);
    }

    public void postScale(float scale, float px, float py) {
        matrix.postScale(scale, scale, px, py);
        matrix.mapPoints(points, srcPoints);
    }

    /** Turns the layer about its centre. */
    public void rotate(float degrees) {
        rotation = (rotation + degrees) % 360.0f;
        matrix.postRotate(degrees, points[8], points[9]);
        matrix.mapPoints(points, srcPoints);
    }

    public android.graphics.PointF getCenter() {
        return new android.graphics.PointF(points[8], points[9]);
    }

    /** Width of the box on the view (top edge length). */
    public float getScaledWidth() {
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]);
    }

    /** Height of the box on the view (right edge length). */
    public float getScaledHeight() {
        return (float) Math.hypot(points[4] - points[2], points[5] - points[3]);
    }

    /** Whether (x, y) of the view lies inside the layer's (turned) box. */
    public boolean contains(float x, float y) {
        boolean inside = false;
        for (int i = 0, j = 3; i < 4; j = i++) {
            float xi = points[i * 2], yi = points[i * 2 + 1];
            float xj = points[j * 2], yj = points[j * 2 + 1];
            if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** Outlines the selected layer's box. */
    public void drawFrame(Canvas canvas) {
        framePaint.setStyle(android.graphics.Paint.Style.STROKE);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStrokeWidth(2.0f);
        android.graphics.Path path = new android.graphics.Path();
        path.moveTo(points[0], points[1]);
        path.lineTo(points[2], points[3]);
        path.lineTo(points[4], points[5]);
        path.lineTo(points[6], points[7]);
        path.close();
        canvas.drawPath(path, framePaint);
    }
}
