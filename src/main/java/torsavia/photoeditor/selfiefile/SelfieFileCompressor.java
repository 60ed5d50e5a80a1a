package torsavia.photoeditor.selfiefile;

import android.graphics.Bitmap;

import unnamed.NativeSupport;

/**
 * Native bitmap codec. Both natives report success as a boolean, and the static block runs before
 * either can be called.
 */
public class SelfieFileCompressor {
    public static native boolean compress(Bitmap bitmap, int quality, byte[] output);

    public static native boolean decompress(Bitmap bitmap, byte[] data);

    static {
        // Touches the native support class so it is initialized before the natives are used.
        boolean available = NativeSupport.available;
    }
}
