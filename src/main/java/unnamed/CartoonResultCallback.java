package unnamed;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.photoproc.editorview.template.TemplatesEditorView;

/** Hands the processed cartoon and its mask back to the template editor view. */
public final class CartoonResultCallback {
    public final TemplatesEditorView view;

    public CartoonResultCallback(TemplatesEditorView view) {
        this.view = view;
    }

    public void onResult(Bitmap cartoon, Bitmap mask) {
        view.setMBitmapCartoon(cartoon);
        view.setMSegBitmap(mask);
    }
}
