package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

/**
 * GPUImage's native library as the app ships it: the served GPUImage 2.1.0 class (YUV conversion,
 * adjustBitmap) plus the app's own natives in the same library, which give the shader sources by
 * number (d) and the bytes of protected image files (a, b, c: files on disk by kind) and assets
 * (aesDecrypt). This class takes the place of the served one.
 */
public class GPUImageNativeLibrary {
    static {
        System.loadLibrary("yuv-decoder");
    }

    public static native void YUVtoRBGA(byte[] yuv, int width, int height, int[] out);

    public static native void YUVtoARBG(byte[] yuv, int width, int height, int[] out);

    public static native void adjustBitmap(Bitmap srcBitmap);

    public static native byte[] a(Context context, String path);

    public static native byte[] b(Context context, String path);

    public static native byte[] c(Context context, String path);

    public static native String d(int index);

    public static native byte[] aesDecrypt(Context context, AssetManager assets, String name);
}
