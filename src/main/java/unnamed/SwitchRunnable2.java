/*
 * Runs one of three UI actions on the held target, chosen by kind. It hides a view, turns touch
 * back on for a face editor view, or finishes a gallery preview.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.concurrent.Semaphore;

import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.FaceEditorView;

public final class SwitchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Any kind other than 1, 2 or 3 does nothing. The target must match the type its kind
        // casts to, or run throws ClassCastException.
        switch (this.kind) {
            case 1:
                String tag = BasePhotoEditFragment.TAG;
                ViewHelper.setVisible((View) this.target, false);
                return;
            case 2:
                ((FaceEditorView) this.target).touchEnabled = true;
                return;
            case 3:
                ((GalleryPreviewFragment) this.target).finishPreview();
                return;
        }
    }
}
