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
}
