/*
 * Draws a round colour swatch centred in the view. setColor and setSelected both invalidate, so
 * the next onDraw shows the change. When selected, the fill shrinks and a ring is drawn around it.
 */
package melvorio.photoeditor.cartoon.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A round colour swatch: filled with its colour, ringed when selected. */
public class ColorRadioButton extends View {
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int color = Color.WHITE;

    public ColorRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        // The ring is 2 dp wide at any screen density.
        ringPaint.setStrokeWidth(2f * context.getResources().getDisplayMetrics().density);
    }

    public final void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public final int getColor() {
        return color;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float stroke = ringPaint.getStrokeWidth();
        // The radius is inset by one stroke so the ring fits. For example, 48×48 px at density 2
        // gives stroke 4 and radius 20; a selected swatch fills to 14 and rings at 20.
        float radius = Math.min(cx, cy) - stroke;
        // A view too small for the ring draws nothing.
        if (radius <= 0f) {
            return;
        }
        fillPaint.setColor(color);
        canvas.drawCircle(cx, cy, isSelected() ? radius - stroke * 1.5f : radius, fillPaint);
        if (isSelected()) {
            canvas.drawCircle(cx, cy, radius, ringPaint);
        }
    }
}
