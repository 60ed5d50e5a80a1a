package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.animation.Interpolator;

import java.util.Locale;

/**
 * A template's text: laid out in its font, colour and alignment, drawn with an outline layout
 * under it, placed on the view by the layer matrix.
 */
public class TextLayer extends TemplateLayer {
    public static final String TAG = "TextLayer";

    public boolean templateMode;
    public String text = "";
    public String originalText = "";
    /** 1 as written, 2 upper case, 3 first letter upper, 4 lower case. */
    public int textCase = 1;
    public boolean needsTransform;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public Typeface typeface;
    public final Matrix textMatrix = new Matrix();
    public StaticLayout layout;
    public StaticLayout strokeLayout;
    public int boxWidth;
    public int boxHeight;
    /** 1: the box follows the text; 2: the text keeps a padding inside its box. */
    public int sizeMode;
    public float textOffset;
    public float borderLineWidth;
    public Interpolator interpolator;
    public int layoutWidth;
    public float scaledHeight;
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint strokePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint shadowPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public int textColor = 0xFFFFFFFF;
    public float lineSpacing = 1.0f;

    @Override
    public void setDisplayWidth(int width) {
        super.setDisplayWidth(width);
        boxWidth = width;
    }

    /** Writes {@link #originalText} in the chosen case. */
    public void transformText() {
        String source = originalText == null ? "" : originalText;
        switch (textCase) {
            case 2:
                text = source.toUpperCase(Locale.getDefault());
                break;
            case 3:
                text = source.isEmpty() ? source
                        : source.substring(0, 1).toUpperCase(Locale.getDefault()) + source.substring(1);
                break;
            case 4:
                text = source.toLowerCase(Locale.getDefault());
                break;
            default:
                text = source;
                break;
        }
    }

    private float defaultTextSize() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24.0f, context.getResources().getDisplayMetrics());
    }

    public void initTextPaint() {
        textPaint.setColor(textColor);
        textPaint.setTextSize(defaultTextSize());
        textPaint.setTypeface(typeface);
        rebuildLayout(true);
    }

    public void initStrokePaint() {
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setTextSize(textPaint.getTextSize());
        strokePaint.setTypeface(typeface);
        rebuildLayout(false);
    }

    public void initShadowPaint() {
        shadowPaint.setTextSize(textPaint.getTextSize());
        shadowPaint.setTypeface(typeface);
    }

    /** Sets the font of every paint and lays the text out again. */
    public void applyTypeface(Typeface face) {
        if (face == null) {
            return;
        }
        typeface = face;
        textPaint.setTypeface(face);
        strokePaint.setTypeface(face);
        shadowPaint.setTypeface(face);
        rebuildLayout(false);
    }

    /** Width of the widest line of {@code value} in {@code paint}. */
    public float measureText(Paint paint, String value) {
        float widest = 0.0f;
        if (value == null) {
            return widest;
        }
        for (String line : value.split("\n", -1)) {
            widest = Math.max(widest, paint.measureText(line));
        }
        return widest;
    }

    /** Lays the text out; with {@code fitWidth} its width is that of its widest line first. */
    public void rebuildLayout(boolean fitWidth) {
        String value = text == null ? "" : text;
        if (fitWidth || layoutWidth <= 0) {
            layoutWidth = Math.max(1, (int) Math.ceil(measureText(textPaint, value)));
        }
        layout = new StaticLayout(value, textPaint, layoutWidth, alignment, lineSpacing, 0.0f, true);
        strokeLayout = new StaticLayout(value, strokePaint, layoutWidth, alignment, lineSpacing, 0.0f, true);
        updateBounds(false);
    }

    /** Where the text starts down its box: the box's spare height shared above and below. */
    public float computeTextOffset() {
        if (layout == null) {
            return 0.0f;
        }
        return Math.max(0.0f, (boxHeight - layout.getHeight()) / 2.0f);
    }

    /** The layer's box is the laid-out text with its padding; with {@code map} it is put on the view. */
    public void updateBounds(boolean map) {
        if (layout == null) {
            return;
        }
        float inset = padding + strokeWidth;
        float left = -inset;
        float top = -inset;
        float right = layout.getWidth() + inset;
        float bottom = layout.getHeight() + inset;
        srcPoints[0] = left;
        srcPoints[1] = top;
        srcPoints[2] = right;
        srcPoints[3] = top;
        srcPoints[4] = right;
        srcPoints[5] = bottom;
        srcPoints[6] = left;
        srcPoints[7] = bottom;
        srcPoints[8] = (left + right) / 2.0f;
        srcPoints[9] = (top + bottom) / 2.0f;
        if (map) {
            matrix.mapPoints(points, srcPoints);
            ready = true;
        }
    }

    @Override
    public void translate(float dx, float dy) {
        super.translate(dx, dy);
        ready = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (layout == null) {
            return;
        }
        int save = canvas.save();
        canvas.concat(matrix);
        if (strokeLayout != null && strokeWidth > 0) {
            strokeLayout.draw(canvas);
        }
        layout.draw(canvas);
        canvas.restoreToCount(save);
    }
}
