// STAND-IN (tests only, Robolectric) for the native "imagematting" library (ImageMattingUtils): no .so of it can be had here.
package stubs.natives;

import a.bd.jniutils.ImageMattingUtils;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN (tests only) for the native "imagematting" library behind ImageMattingUtils (a
 * Robolectric shadow). nInit runs StubLicence's check. run writes into dst (same size as src) a
 * matte whose alpha is how far each pixel's colour is from the border colour (StubVision), white
 * where opaque. Returns 0 on success, -1 for a bad handle or bitmaps, -2 when sizes differ.
 */
@Implements(ImageMattingUtils.class)
public class ShadowImageMattingUtils {
    private static final Object MODEL = new Object();

    @Implementation
    protected long nInit(String[] tokens, String pkg, String modelDir) {
        return StubLicence.open(tokens, pkg, MODEL, modelDir);
    }

    @Implementation
    protected int run(long handle, Bitmap src, Bitmap dst) {
        if (StubLicence.model(handle) == null || src == null || dst == null || src.isRecycled() || dst.isRecycled()) {
            return -1;
        }
        if (src.getWidth() != dst.getWidth() || src.getHeight() != dst.getHeight()) {
            return -2;
        }
        int[] alpha = StubVision.foreground(src);
        int[] out = new int[alpha.length];
        for (int i = 0; i < alpha.length; i++) {
            out[i] = (alpha[i] << 24) | 0xFFFFFF;
        }
        dst.setPixels(out, 0, dst.getWidth(), 0, 0, dst.getWidth(), dst.getHeight());
        return 0;
    }

    @Implementation
    protected void release(long handle) {
        StubLicence.release(handle);
    }
}
