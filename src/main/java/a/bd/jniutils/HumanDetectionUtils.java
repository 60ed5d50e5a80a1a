/*
 * Wraps a native person detection library with the same load-then-init pattern as the other
 * wrappers. A static System.loadLibrary attempt runs first, and initModel falls back to
 * NativeLoader when it failed. The JSON token is split into sha1 strings and a package name for
 * nInit. run returns a float array for a bitmap and handle, and release frees the handle.
 */
package a.bd.jniutils;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import org.json.JSONArray;
import org.json.JSONObject;

import android.content.Context;

import unnamed.NativeLoader;
import unnamed.Preconditions;

public final class HumanDetectionUtils {
    public static final HumanDetectionUtils instance = new HumanDetectionUtils();

    static {
        try {
            System.loadLibrary("persondetection");
            loaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Declared without an initializer, so the true written by the earlier static block is not
     * reset.
     */
    public static boolean loaded;

    @Keep
    private native long nInit(String[] tokens, String pkg, String modelDir, float confThresh, float nmsThresh);

    @Keep
    public native void release(long handle);

    @Keep
    public native float[] run(long handle, Bitmap bitmap);

    public final long initModel(Context aiMuscleActivity, String token, String modelDir) {
        if (!loaded) {
            NativeLoader.loadLibrary(aiMuscleActivity, "persondetection");
        }
        String[] tokens;
        String pkg;
        try {
            JSONObject tokenJson = new JSONObject(token);
            JSONArray tokenArray = tokenJson.getJSONArray("sha1");
            int length = tokenArray.length();
            tokens = new String[length];
            for (int i = 0; i < length; i++) {
                String item = tokenArray.getString(i);
                Preconditions.checkNotNullValue(item, "getString(...)");
                tokens[i] = item;
            }
            pkg = tokenJson.getString("packageName");
            Preconditions.checkNotNullValue(pkg, "getString(...)");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while parsing the token yields -101, widened to long, in place of a
            // handle.
            return -101;
        }
        // Thresholds are fixed here at 0.6 confidence and 0.5 NMS; initModel gives callers no way
        // to change them.
        return nInit(tokens, pkg, modelDir, 0.6f, 0.5f);
    }
}
