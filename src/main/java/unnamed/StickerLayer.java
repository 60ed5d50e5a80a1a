/*
 * Draws a template sticker whose picture works as a mask for the photo. updateSourceShader builds
 * a clamped bitmap shader of the photo, placed by sourceMatrix, and draw paints the sticker and
 * then fills its area with that shader under SRC_IN, so the photo shows only where the sticker has
 * pixels. Without a valid photo the shader is cleared, and draw falls back to the parent's
 * drawing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * A template's sticker: its picture is a shape that the photo fills (the photo scaled to cover
 * the shape, by {@link #sourceMatrix}).
 */
public class StickerLayer extends DecorationLayer {
    public static final String TAG = "StickerLayer";

    public Bitmap sourceBitmap;
    public final Matrix sourceMatrix = new Matrix();
    public final RectF sourceRect = new RectF();
    public final RectF mappedSourceRect = new RectF();
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /** Fills the shape with the photo as {@link #sourceMatrix} places it. */
    public void updateSourceShader() {
        // With no usable photo, a null shader is what makes draw take the plain sticker path.
        if (!BitmapUtils.isValid(sourceBitmap)) {
            fillPaint.setShader(null);
            return;
        }
        BitmapShader shader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(sourceMatrix);
        fillPaint.setShader(shader);
        fillPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void draw(Canvas canvas) {
        if (!BitmapUtils.isValid(previewBitmap)) {
            return;
        }
        if (fillPaint.getShader() == null) {
            super.draw(canvas);
            return;
        }
        // The separate layer keeps SRC_IN blending against the sticker's own pixels only, not
        // against what is already on the canvas; restoreToCount then blends the masked result
        // back.
        int save = canvas.saveLayer(null, null);
        canvas.concat(matrix);
        canvas.drawBitmap(previewBitmap, 0.0f, 0.0f, bitmapPaint);
        canvas.drawRect(0.0f, 0.0f, previewWidth, previewHeight, fillPaint);
        canvas.restoreToCount(save);
    }
}
