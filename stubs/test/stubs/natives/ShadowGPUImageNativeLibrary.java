// STAND-IN (tests only, Robolectric) for the GPUImage native library "yuv-decoder" as the app ships it: no .so of it can be had here.
package stubs.natives;

import android.content.Context;
import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import jp.co.cyberagent.android.gpuimage.GPUImageNativeLibrary;

/**
 * STAND-IN (tests only) for the app's GPUImage native library "yuv-decoder" (a Robolectric
 * shadow). YUV conversion is NV21 (video range) to ARGB as in the served library; adjustBitmap,
 * which neither GPUImage nor the app calls, does nothing. The app's hidden resources
 * stay hidden, as with the other hidden-string helpers: d gives back its number as text, a/b/c
 * give the file's bytes as stored and aesDecrypt the asset's bytes as stored (null when missing).
 */
@Implements(GPUImageNativeLibrary.class)
public class ShadowGPUImageNativeLibrary {

    @Implementation
    protected static void YUVtoRBGA(byte[] yuv, int width, int height, int[] out) {
        convert(yuv, width, height, out, true);
    }

    @Implementation
    protected static void YUVtoARBG(byte[] yuv, int width, int height, int[] out) {
        convert(yuv, width, height, out, false);
    }

    @Implementation
    protected static byte[] a(Context context, String path) {
        return file(path);
    }

    @Implementation
    protected static byte[] b(Context context, String path) {
        return file(path);
    }

    @Implementation
    protected static byte[] c(Context context, String path) {
        return file(path);
    }

    @Implementation
    protected static String d(int index) {
        return String.valueOf(index);
    }

    @Implementation
    protected static byte[] aesDecrypt(Context context, AssetManager assets, String name) {
        try (InputStream in = assets.open(name)) {
            return read(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] file(String path) {
        try (InputStream in = new FileInputStream(path)) {
            return read(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    // NV21: a Y plane, then interleaved V,U at half resolution; BT.601 video range. rgba puts red
    // in the low byte.
    private static void convert(byte[] yuv, int width, int height, int[] out, boolean rgba) {
        int frame = width * height;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float lum = 1.164f * Math.max(0, (yuv[y * width + x] & 0xff) - 16);
                int uv = frame + (y >> 1) * width + (x & ~1);
                int v = (yuv[uv] & 0xff) - 128;
                int u = (yuv[uv + 1] & 0xff) - 128;
                int r = clamp(Math.round(lum + 1.596f * v));
                int g = clamp(Math.round(lum - 0.813f * v - 0.391f * u));
                int b = clamp(Math.round(lum + 2.018f * u));
                out[y * width + x] = rgba ? 0xff000000 | (b << 16) | (g << 8) | r : 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
