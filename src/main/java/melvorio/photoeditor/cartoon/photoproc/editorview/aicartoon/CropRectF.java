/*
 * Exposes RectF's edge fields through getter and setter methods; the editor view uses them to
 * write the fitted crop bounds and read them when correcting a gesture.
 */
package melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon;

import android.graphics.RectF;

public final class CropRectF extends RectF {
    public final float getBottom() {
        return this.bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final float getRight() {
        return this.right;
    }

    public final float getTop() {
        return this.top;
    }

    public final void setBottom(float f) {
        this.bottom = f;
    }

    public final void setLeft(float f) {
        this.left = f;
    }

    public final void setRight(float f) {
        this.right = f;
    }

    public final void setTop(float f) {
        this.top = f;
    }
}
