/*
 * Draws a single dashed line through the middle of the view, horizontal or vertical. Its dash
 * lengths, thickness, color and direction come from XML attributes read once in the constructor.
 * After construction only the color can change, through setBgColor. onDraw reuses the same Paint
 * on every frame.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ExceptionUtils;
import unnamed.Preconditions;
import unnamed.SeekBarStyleable;
import unnamed.StringDecoder;

public final class DividerView extends View {

    /**
     * Stroke paint used by every draw; its width, color and dash effect are set in the
     * constructor.
     */
    public final Paint paint;
    /**
     * Fixed at construction: 0 draws horizontally, any other value vertically.
     */
    public final int orientation;

    public DividerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        ExceptionUtils.checkContext("", "", context, "", "");

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);

        int dashOn;
        int dashOff;
        int dividerWidth;
        int dividerColor;

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                SeekBarStyleable.dividerViewAttrs, 0, 0);
        Preconditions.checkExpressionNotNull(typedArray, StringDecoder.decode("", ""));

        try {
            // Reads indices 0 to 4 of dividerViewAttrs in order. The defaults are raw pixels, not
            // dp: 5 on, 5 off, 3 wide, black, horizontal.
            dashOn = typedArray.getDimensionPixelSize(0, 5);
            dashOff = typedArray.getDimensionPixelSize(1, 5);
            dividerWidth = typedArray.getDimensionPixelSize(2, 3);
            dividerColor = typedArray.getColor(3, Color.BLACK);
            orientation = typedArray.getInt(4, 0);
        } finally {
            // Recycling in finally returns the TypedArray even if one of the reads throws.
            typedArray.recycle();
        }

        paint.setStrokeWidth(dividerWidth);
        paint.setColor(dividerColor);
        // Intervals alternate on and off starting at phase 0, so 5 and 5 give a 5 px dash followed
        // by a 5 px gap.
        final PathEffect pathEffect = new DashPathEffect(new float[]{dashOn, dashOff}, 0);
        paint.setPathEffect(pathEffect);
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        Preconditions.checkParameterNotNull(canvas, "canvas");

        // 0 draws a horizontal line, anything else a vertical one
        if (orientation == 0) {
            float centerY = getHeight() * 0.5f;
            canvas.drawLine(0, centerY, (float) getWidth(), centerY, paint);
        } else {
            float centerX = getWidth() * 0.5f;
            canvas.drawLine(centerX, 0.0F, centerX, (float) getHeight(), paint);
        }
    }

    /**
     * Changes the line color, not a background, and redraws.
     */
    public final void setBgColor(final int bgColor) {
        paint.setColor(bgColor);
        invalidate();
    }
}
