/*
 * Drives a native face detection and landmark library. initModel loads the library if the static
 * loader failed, parses the JSON token, and hands the sha1 list, the package name, two model paths
 * and a Config to nInit, returning its handle or -101L. detectFaces builds an empty FaceInfo, lets
 * nRun fill it for a bitmap, and turns a zero-face result into null. release frees the handle once
 * no more detection calls follow.
 */
package a.bd.jniutils;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.NativeLoader;
import unnamed.Preconditions;

public final class FaceLandmarksUtils {
    public static final FaceLandmarksUtils instance = new FaceLandmarksUtils();

    /**
     * Read by initModel to choose the NativeLoader fallback; only a successful static
     * System.loadLibrary sets it.
     */
    public static boolean loaded;

    static {
        try {
            System.loadLibrary("facelandmarks");
            loaded = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Keep
    private native long nInit(String[] tokens, String pkg, String detModelPath, String landmarksModelPath, Config config);

    @Keep
    public native String getVersion();

    @Keep
    public native void nRun(long handle, Bitmap bitmap, boolean isVideoMode, FaceInfo face);

    @Keep
    public native void release(long handle);

    /**
     * Context and both model paths must be non-null, while config is passed through unchecked. Bad
     * JSON, a missing "sha1" array or a missing "packageName" all return -101L before nInit runs.
     */
    public final long initModel(Context context, String token, String detModelPath, String landmarksModelPath, Config config) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(detModelPath, "detModelPath");
        Preconditions.checkNotNullParameter(landmarksModelPath, "landmarksModelPath");
        if (!loaded) {
            NativeLoader.loadLibrary(context, "facelandmarks");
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
        return this.nInit(tokens, pkg, detModelPath, landmarksModelPath, config);
    }

    // Returns null when no face was found.
    public final FaceInfo detectFaces(long handle, boolean isVideoMode, Bitmap src) {
        Preconditions.checkNotNullParameter(src, "src");
        // A fresh FaceInfo is built on every call and filled in place by nRun, so no result from
        // an earlier bitmap can carry over.
        FaceInfo face = new FaceInfo(0, null, null, null, null, 31, null);
        nRun(handle, src, isVideoMode, face);
        if (face.getNum() == 0) {
            return null;
        }
        return face;
    }

    // The shared instance under the name the photo scan uses.
    public static final FaceLandmarksUtils INSTANCE = instance;
}
