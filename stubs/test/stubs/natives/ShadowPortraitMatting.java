// STAND-IN (tests only, Robolectric) for the native portrait matting library (PortraitMatting): no .so of it can be had here.
package stubs.natives;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

import melvorio.photoeditor.cartoon.photoproc.segmentation.PortraitMatting;

/**
 * A Robolectric shadow of PortraitMatting's natives. init gives a handle when both model paths
 * name existing files (0 otherwise); process writes the matte of StubVision (alpha by colour
 * distance from the border colour) into the mask, returning 0, or -1 for a bad handle or sizes;
 * getPath traces outlines as the CvaUtils stand-in does.
 */
@Implements(PortraitMatting.class)
public class ShadowPortraitMatting {
    private static final Object MODEL = new Object();

    @Implementation
    protected static long init(Context context, String str, String str2, int i) {
        if (str == null || str2 == null || !new File(str).exists() || !new File(str2).exists()) {
            return 0L;
        }
        // No licence token is passed to this library; the handle table is the other stand-ins'.
        return StubLicence.handle(MODEL);
    }

    @Implementation
    protected static int process(long j, Bitmap bitmap, Bitmap bitmap2) {
        if (StubLicence.model(j) == null || bitmap.getWidth() != bitmap2.getWidth() || bitmap.getHeight() != bitmap2.getHeight()) {
            return -1;
        }
        int[] alpha = StubVision.foreground(bitmap);
        int[] out = new int[alpha.length];
        for (int k = 0; k < alpha.length; k++) {
            out[k] = (alpha[k] << 24) | 0xFFFFFF;
        }
        bitmap2.setPixels(out, 0, bitmap2.getWidth(), 0, 0, bitmap2.getWidth(), bitmap2.getHeight());
        return 0;
    }

    @Implementation
    protected static void release(long j) {
        StubLicence.release(j);
    }

    @Implementation
    protected static void getPath(Bitmap bitmap, float f, float f2, boolean z, Path path, Path path2) {
        ShadowCvaUtils.trace(bitmap, f, f2, path, path2);
    }
}
