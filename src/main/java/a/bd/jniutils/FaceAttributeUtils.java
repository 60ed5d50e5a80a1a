/*
 * Binds a native face attribute library through one shared instance. Loading follows the other
 * wrappers: System.loadLibrary at class load sets loaded, and initModel retries through
 * NativeLoader when that flag is false. initModel then turns the JSON token into sha1 strings and
 * a package name for nInit, which yields the handle. run takes that handle with a bitmap and two
 * caller-allocated arrays, and release frees the handle afterwards.
 */
package a.bd.jniutils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.NativeLoader;
import unnamed.Preconditions;

public final class FaceAttributeUtils {
    public static final FaceAttributeUtils instance = new FaceAttributeUtils();

    /**
     * Set to true only by a successful System.loadLibrary in the static block; initModel reads it
     * to decide whether to load through NativeLoader.
     */
    public static boolean loaded;

    static {
        try {
            System.loadLibrary("faceattribute");
            loaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Keep
    private native long nInit(String[] tokens, String pkg, String modelDir);

    @Keep
    public native String getVersion();

    @Keep
    public native void release(long handle);

    @Keep
    public native int run(long handle, Bitmap bitmap, float[] retFaceInfo, int[] retFaceInfoSize);

    /**
     * Context must be non-null. A malformed token (not JSON, no "sha1" array, or no "packageName")
     * returns -101L before nInit is reached; otherwise the native result is returned.
     */
    public final long initModel(Context context, String token, String modelDir) {
        Preconditions.checkNotNullParameter(context, "context");
        if (!loaded) {
            NativeLoader.loadLibrary(context, "faceattribute");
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
            return -101L;
        }
        return this.nInit(tokens, pkg, modelDir);
    }

    // The shared instance and initModel under the names the face check uses.
    public static final FaceAttributeUtils a = instance;

    /**
     * Pure delegate to initModel with the same arguments, so it gives the same -101L or native
     * result.
     */
    public final long a(Context context, String token, String modelDir) {
        return initModel(context, token, modelDir);
    }
}
