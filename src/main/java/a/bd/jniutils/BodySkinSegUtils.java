/*
 * Wraps a native body-skin segmentation library behind one shared instance. The static block tries
 * the system loader when the class loads, and initModel falls back to NativeLoader when that
 * failed. initModel then parses a JSON token into a list of sha1 strings and a package name, and
 * passes them with a model directory to the native nInit. nInit returns a handle that run uses
 * with a source and a destination bitmap, so initModel comes first and release frees the handle
 * last.
 */
package a.bd.jniutils;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import org.json.JSONArray;
import org.json.JSONObject;

import android.content.Context;

import unnamed.NativeLoader;
import unnamed.Preconditions;

public final class BodySkinSegUtils {
    public static final BodySkinSegUtils instance = new BodySkinSegUtils();

    static {
        try {
            System.loadLibrary("bodyskinseg");
            loaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // Stays false when the system loader failed; initModel then loads the library itself.
    public static boolean loaded;

    @Keep
    private native long nInit(String[] tokens, String pkg, String modelDir);

    @Keep
    public native void release(long handle);

    @Keep
    public native int run(long handle, Bitmap src, Bitmap dst);

    /**
     * Returns -101 when the token is not valid JSON or lacks a "sha1" array or a "packageName"
     * string; otherwise it returns whatever nInit gives back.
     */
    public final long initModel(Context aiMuscleActivity, String token, String modelDir) {
        if (!loaded) {
            NativeLoader.loadLibrary(aiMuscleActivity, "bodyskinseg");
        }
        String[] tokens;
        String pkg;
        try {
            JSONObject tokenJson = new JSONObject(token);
            JSONArray tokenArray = tokenJson.getJSONArray("sha1");
            int length = tokenArray.length();
            tokens = new String[length];
            // Entries are copied in array order, so tokens[i] matches the i-th sha1 entry.
            for (int i = 0; i < length; i++) {
                String item = tokenArray.getString(i);
                Preconditions.checkNotNullValue(item, "getString(...)");
                tokens[i] = item;
            }
            pkg = tokenJson.getString("packageName");
            Preconditions.checkNotNullValue(pkg, "getString(...)");
        } catch (Exception e) {
            e.printStackTrace();
            return -101;
        }
        return nInit(tokens, pkg, modelDir);
    }
}
