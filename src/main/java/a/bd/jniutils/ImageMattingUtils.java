/*
 * Exposes a native image matting library through one shared instance. initModel makes sure the
 * library is loaded, turns the JSON token into sha1 strings and a package name, and passes them
 * with the model directory to nInit. It returns the resulting handle, or -101 when the token is
 * malformed. run processes src into dst with that handle, and release frees it once no more run
 * calls follow.
 */
package a.bd.jniutils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.NativeLoader;
import unnamed.Preconditions;

public final class ImageMattingUtils {
    public static final ImageMattingUtils instance = new ImageMattingUtils();

    static {
        try {
            System.loadLibrary("imagematting");
            loaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Declared without an initializer, so the true set by the static block above is kept.
     */
    public static boolean loaded;

    @Keep
    private native long nInit(String[] tokens, String pkg, String modelDir);

    @Keep
    public native void release(long handle);

    @Keep
    public native int run(long handle, Bitmap src, Bitmap dst);

    public final long initModel(Context context, String token, String modelDir) {
        if (!loaded) {
            NativeLoader.loadLibrary(context, "imagematting");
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
            return -101;
        }
        return nInit(tokens, pkg, modelDir);
    }
}
