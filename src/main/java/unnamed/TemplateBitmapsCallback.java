/*
 * Two-argument callback that stores the first value as the editor view's bitmapCartoon and the
 * second as its segBitmap, then returns Unit.
 */
package unnamed;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplatesEditorView;

public final class TemplateBitmapsCallback implements BinaryFunction {
    public final TemplatesEditorView view;

    public TemplateBitmapsCallback(TemplatesEditorView templatesEditorView) {
        this.view = templatesEditorView;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply(Object obj, Object obj2) {
        // Arguments are cast directly, so a non-Bitmap throws ClassCastException while null just
        // clears the field.
        this.view.bitmapCartoon = (Bitmap) obj;
        this.view.segBitmap = (Bitmap) obj2;
        return UnitResult.INSTANCE;
    }
}
