// STAND-IN (tests only, Robolectric) for the native "faceattribute" library (FaceAttributeUtils): no .so of it can be had here.
package stubs.natives;

import a.bd.jniutils.FaceAttributeUtils;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN (tests only) for the native "faceattribute" library behind FaceAttributeUtils (a
 * Robolectric shadow). nInit runs StubLicence's check. run finds the face as the landmarks
 * stand-in does and writes its box and 5 landmarks into retFaceInfo (as far as it reaches) and
 * into retFaceInfoSize: [0] floats written, [1] faces found, [2] box width, [3] box height,
 * [4] landmark count, [5] score in percent. Returns the number of faces, or -1 for a bad handle.
 */
@Implements(FaceAttributeUtils.class)
public class ShadowFaceAttributeUtils {
    private static final Object MODEL = new Object();

    @Implementation
    protected long nInit(String[] tokens, String pkg, String modelDir) {
        return StubLicence.open(tokens, pkg, MODEL, modelDir);
    }

    @Implementation
    protected String getVersion() {
        return "stand-in";
    }

    @Implementation
    protected int run(long handle, Bitmap bitmap, float[] retFaceInfo, int[] retFaceInfoSize) {
        if (StubLicence.model(handle) == null || bitmap == null || bitmap.isRecycled()) {
            return -1;
        }
        StubVision.Face face = StubVision.findFace(bitmap, 0.6f, 20);
        java.util.Arrays.fill(retFaceInfoSize, 0);
        if (face == null) {
            return 0;
        }
        float[] info = new float[14];
        info[0] = face.box.left;
        info[1] = face.box.top;
        info[2] = face.box.right;
        info[3] = face.box.bottom;
        System.arraycopy(face.landmarks, 0, info, 4, 10);
        int written = retFaceInfo == null ? 0 : Math.min(retFaceInfo.length, info.length);
        if (written > 0) {
            System.arraycopy(info, 0, retFaceInfo, 0, written);
        }
        int[] sizes = {written, 1, Math.round(face.box.width()), Math.round(face.box.height()), 5, Math.round(face.score * 100)};
        System.arraycopy(sizes, 0, retFaceInfoSize, 0, Math.min(sizes.length, retFaceInfoSize.length));
        return 1;
    }

    @Implementation
    protected void release(long handle) {
        StubLicence.release(handle);
    }
}
