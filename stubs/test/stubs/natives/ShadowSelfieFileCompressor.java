// STAND-IN (tests only, Robolectric) for the native selfie file codec (SelfieFileCompressor): no .so of it can be had here.
package stubs.natives;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;

import torsavia.photoeditor.selfiefile.SelfieFileCompressor;

/**
 * STAND-IN (tests only) for the native selfie file codec behind SelfieFileCompressor (a
 * Robolectric shadow), through Android's own JPEG codec: compress writes the JPEG of bitmap into
 * output (false when it does not fit); decompress decodes data into bitmap (false when it cannot
 * be decoded, its size differs, or bitmap is immutable).
 */
@Implements(SelfieFileCompressor.class)
public class ShadowSelfieFileCompressor {

    @Implementation
    protected static boolean compress(Bitmap bitmap, int quality, byte[] output) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (bitmap == null || output == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes)
                || bytes.size() > output.length) {
            return false;
        }
        System.arraycopy(bytes.toByteArray(), 0, output, 0, bytes.size());
        return true;
    }

    @Implementation
    protected static boolean decompress(Bitmap bitmap, byte[] data) {
        if (bitmap == null || data == null || !bitmap.isMutable()) {
            return false;
        }
        Bitmap decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (decoded == null || decoded.getWidth() != bitmap.getWidth() || decoded.getHeight() != bitmap.getHeight()) {
            return false;
        }
        int w = decoded.getWidth();
        int h = decoded.getHeight();
        int[] px = new int[w * h];
        decoded.getPixels(px, 0, w, 0, 0, w, h);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return true;
    }
}
