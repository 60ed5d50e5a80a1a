package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.photoproc.segmentation.PortraitMatting;

/** Cuts the person out of a photo with the portrait matting library, in one call. */
public final class MattingHelper {

    private MattingHelper() {
    }

    /**
     * Writes the person's alpha mask of {@code source} into {@code mask}; returns 0 when done, else
     * the library's error code (-1 when the library or its model is not there).
     */
    public static int processPortraitMatting(Context context, Bitmap source, Bitmap mask) {
        long handle = PortraitMatting.createHandle(0, context);
        if (handle == 0) {
            return -1;
        }
        try {
            return PortraitMatting.processImages(handle, source, mask);
        } finally {
            PortraitMatting.freeHandle(handle);
        }
    }
}
