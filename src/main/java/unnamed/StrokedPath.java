/*
 * Holds a stroked path's type, color, alpha and width, turns them into Paint settings and draws
 * the path with them. configure is the one place that rewrites the paint from those four values.
 * The copy constructor, configureWithWidth, setColor2 and setWidth all go through it, and
 * setColor2 and setWidth do nothing while the path is empty. Type 7 uses a second paint,
 * blurPaint, which is drawn under the main paint and which draw builds itself if configure has not
 * already made it.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public final class StrokedPath extends DrawingPath {
    public int color;
    /**
     * Used only for type 7. It is null until configure runs with type 7 or draw builds it.
     */
    public Paint blurPaint;
    public int alpha;

    public StrokedPath() {
        this.color = -65536;
        this.alpha = 255;
    }

    /**
     * Copies closed, matrix, width, paint, color, alpha and type from the source, but the points
     * list starts empty and lastPoint starts null. It then reruns configure so that the derived
     * paint settings, and for type 7 a new blurPaint, match the copied values.
     */
    public StrokedPath(StrokedPath path) {
        super(path);
        this.width = 12.0f;
        this.baseWidth = 12.0f;
        this.points = new ArrayList<>();
        this.lastPoint = null;
        this.paint = new Paint(3);
        this.color = -65536;
        this.alpha = 255;
        this.closed = path.closed;
        this.matrix = new Matrix(path.matrix);
        this.width = path.width;
        this.paint = new Paint(path.paint);
        this.color = path.color;
        this.alpha = path.alpha;
        this.type = path.type;
        this.configure(this.type, this.color, this.alpha, this.width);
    }

    public final void draw(Canvas canvas) {
        if (!this.isEmpty()) {
            // For type 7 the blurred stroke is drawn first, so the thinner main stroke lands on
            // top of it.
            if (this.type == 7) {
                if (this.blurPaint == null) {
                    this.blurPaint = new Paint(3);
                    this.blurPaint.setColor(this.color);
                    this.blurPaint.setAlpha(this.alpha);
                    this.blurPaint.setMaskFilter(new BlurMaskFilter(this.width / 2.0f, BlurMaskFilter.Blur.NORMAL));
                    this.blurPaint.setStrokeWidth(this.width);
                }
                canvas.drawPath(this, this.blurPaint);
            }
            canvas.drawPath(this, this.paint);
        }
    }

    /**
     * Keeps the current alpha and only reorders the arguments for configure.
     */
    public final void configureWithWidth(float width, int type, int color) {
        this.configure(type, color, this.alpha, width);
    }

    public final void configure(int type, int color, int alpha, float width) {
        this.type = type;
        this.width = width;
        this.color = color;
        this.alpha = alpha;
        // Style, cap and join are reset on every call, so switching type does not carry over
        // settings from the previous type.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        // A type with no case keeps the paint's earlier color, alpha and path effect, and only
        // gets the shared join, cap and width set below.
        switch (type) {
            case 9: {
                this.paint.setColor(this.color);
                this.paint.setAlpha(this.alpha);
                // Dash length and gap grow with width. Width 12 gives 24 on, 26.4 off, with the
                // pattern starting 3 in.
                final float[] f = { this.width * 2.0f, this.width * 2.2f };
                final DashPathEffect pathEffect = new DashPathEffect(f, this.width / 4.0f);
                this.paint.setPathEffect(pathEffect);
                break;
            }
            case 6:
            case 8: {
                this.paint.setColor(this.color);
                this.paint.setAlpha(this.alpha);
                this.paint.setPathEffect(null);
                break;
            }
            // Builds a new blurPaint on each call: a full-width blurred stroke with blur radius
            // width/2. The main paint becomes a fixed-color core a quarter as wide, so width 12
            // gives a 3-pixel core over a blur radius of 6.
            case 7: {
                (this.blurPaint = new Paint(3)).setColor(this.color);
                this.blurPaint.setAlpha(this.alpha);
                this.blurPaint.setStyle(Paint.Style.STROKE);
                this.blurPaint.setStrokeJoin(Paint.Join.ROUND);
                this.blurPaint.setStrokeCap(Paint.Cap.ROUND);
                if (this.width > 0.0f) {
                    this.blurPaint.setMaskFilter(new BlurMaskFilter(this.width / 2.0f, BlurMaskFilter.Blur.NORMAL));
                }
                this.blurPaint.setStrokeWidth(this.width);
                this.paint.setColor(-1);
                this.paint.setAlpha(255);
                this.paint.setStyle(Paint.Style.STROKE);
                this.paint.setStrokeJoin(Paint.Join.ROUND);
                this.paint.setStrokeCap(Paint.Cap.ROUND);
                this.paint.setStrokeWidth(this.width / 4.0f);
                this.paint.setPathEffect(null);
                // Returns instead of breaking, so the width/4 core width is not overwritten by the
                // full width below.
                return;
            }
            case 10: {
                this.paint.setColor(this.color);
                this.paint.setAlpha(this.alpha);
                this.paint.setStrokeJoin(Paint.Join.MITER);
                this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                this.paint.setPathEffect(null);
                break;
            }
        }
        // Every type except 7 ends here with round join and cap and the full stroke width.
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(this.width);
    }

    /**
     * Ignored while the path is empty. Otherwise it rebuilds every paint setting with the new
     * color.
     */
    public final void setColor2(int color) {
        if (!this.isEmpty()) {
            this.configure(this.type, color, this.alpha, this.width);
        }
    }

    /**
     * Same rule as setColor2: while the path is empty the new width is dropped, not stored.
     */
    public final void setWidth(float width) {
        if (!this.isEmpty()) {
            this.configure(this.type, this.color, this.alpha, width);
        }
    }

    static {
        StringDecoder.decode("", "");
    }
}
