// STAND-IN (tests only, Robolectric) for the native "facelandmarks" library (FaceLandmarksUtils): no .so of it can be had here.
package stubs.natives;

import a.bd.jniutils.Config;
import a.bd.jniutils.FaceInfo;
import a.bd.jniutils.FaceLandmarksUtils;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;

/**
 * STAND-IN (tests only) for the native "facelandmarks" library behind FaceLandmarksUtils: a
 * Robolectric shadow of its native methods (System.loadLibrary is a no-op in shadowed classes).
 * nInit runs the licence check of StubLicence; nRun finds at most one face by skin tone
 * (StubVision), keeps it when it reaches the Config's confidence and minimum face size, derives 5
 * landmarks from the box (skipped when Config.onlyDet), and fills the FaceInfo in place as the
 * native code does.
 */
@Implements(FaceLandmarksUtils.class)
public class ShadowFaceLandmarksUtils {

    @Implementation
    protected long nInit(String[] tokens, String pkg, String detModelPath, String landmarksModelPath, Config config) {
        return StubLicence.open(tokens, pkg, config != null ? config : new Config(), detModelPath, landmarksModelPath);
    }

    @Implementation
    protected String getVersion() {
        return "stand-in";
    }

    @Implementation
    protected void nRun(long handle, Bitmap bitmap, boolean isVideoMode, FaceInfo face) {
        Object model = StubLicence.model(handle);
        if (!(model instanceof Config) || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        Config config = (Config) model;
        StubVision.Face found = config.getMaxFaceCount() < 1 ? null
                : StubVision.findFace(bitmap, config.getConfThresh(), config.getFaceSizeThresh());
        if (found == null) {
            set(face, "num", 0);
            return;
        }
        set(face, "num", 1);
        set(face, "rects", new float[] {found.box.left, found.box.top, found.box.right, found.box.bottom});
        set(face, "scores", new float[] {found.score});
        set(face, "landmarks", config.getOnlyDet() ? new float[0] : found.landmarks);
        set(face, "poses", new float[] {0f, found.roll, 0f});
    }

    @Implementation
    protected void release(long handle) {
        StubLicence.release(handle);
    }

    // As the native code does through JNI field access.
    private static void set(FaceInfo face, String name, Object value) {
        try {
            Field field = FaceInfo.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(face, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
