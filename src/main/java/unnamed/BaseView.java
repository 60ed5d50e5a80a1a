package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;

/**
 * An item drawn on an editor's canvas (a shape or sticker): its box as ten values (the four
 * corners left-top, right-top, right-bottom, left-bottom and the centre, as x, y pairs) before
 * ({@link #initialPoints}) and after ({@link #boundPoints}) its transform, whether it is selected,
 * and its current scale. A subclass draws its content and, while selected, its border.
 */
public abstract class BaseView implements Cloneable {
    public Context context;
    public Matrix transformMatrix = new Matrix();
    public float[] initialPoints = new float[10];
    public float[] boundPoints = new float[10];
    public boolean selected;
    /** Whether the item takes touches (it is the one being edited). */
    public boolean active;
    public double scale = 1.0;
    public int marginX;
    public int marginY;

    /** The item's box is width x height at the origin, inset by the margins; the bound points follow. */
    public void setMargins(int marginX, int marginY) {
        this.marginX = marginX;
        this.marginY = marginY;
        updateBounds();
    }

    /** Maps the initial box through the transform into the bound points, and takes the transform's scale. */
    public void updateBounds() {
        transformMatrix.mapPoints(boundPoints, initialPoints);
        float[] values = new float[9];
        transformMatrix.getValues(values);
        double scaleX = Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
        this.scale = scaleX > 0 ? scaleX : 1.0;
    }

    /** Draws the item: its content, then its border (the border draws only while selected). */
    public void draw(Canvas canvas) {
        drawContent(canvas);
        drawBorder(canvas);
    }

    public abstract void drawContent(Canvas canvas);

    public abstract void drawBorder(Canvas canvas);

    /** The item's kind, as the editor labels it. */
    public abstract String getLabel();

    /** Frees what the item holds (bitmaps, buffers); a subclass that holds any frees it here. */
    public void recycle() {
    }

    @Override
    public BaseView clone() throws CloneNotSupportedException {
        BaseView copy = (BaseView) super.clone();
        copy.transformMatrix = new Matrix(transformMatrix);
        copy.initialPoints = initialPoints.clone();
        copy.boundPoints = boundPoints.clone();
        return copy;
    }

    /** Saves the item's placement under its index (restored with the editor's state). */
    public void saveState(int index, Bundle bundle) {
        float[] values = new float[9];
        transformMatrix.getValues(values);
        bundle.putFloatArray("item_matrix_" + index, values);
        bundle.putFloatArray("item_points_" + index, initialPoints.clone());
        bundle.putBoolean("item_selected_" + index, selected);
    }
}
