package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * The template editor's one-call portrait cut-out: opens a matting handle, writes the portrait
 * mask of {@code source} into {@code mask} (ALPHA_8, same size) and frees the handle. Answers
 * 0 when the mask was made, -1 otherwise (no native library, no model, bad bitmaps).
 */
public final class PortraitMatting {
    private PortraitMatting() {
    }

    public static int process(Context context, Bitmap source, Bitmap mask) {
        long handle = melvorio.photoeditor.cartoon.photoproc.segmentation.PortraitMatting.createHandle(1, context);
        if (handle == 0) {
            return -1;
        }
        try {
            return melvorio.photoeditor.cartoon.photoproc.segmentation.PortraitMatting.processImages(handle, source, mask);
        } finally {
            melvorio.photoeditor.cartoon.photoproc.segmentation.PortraitMatting.freeHandle(handle);
        }
    }
}
