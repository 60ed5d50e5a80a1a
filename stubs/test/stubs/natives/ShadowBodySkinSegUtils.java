// STAND-IN (tests only, Robolectric) for the native "bodyskinseg" library (BodySkinSegUtils): no .so of it can be had here.
package stubs.natives;

import a.bd.jniutils.BodySkinSegUtils;

import android.graphics.Bitmap;
import android.graphics.RectF;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN (tests only) for the native "bodyskinseg" library behind BodySkinSegUtils (a
 * Robolectric shadow). nInit runs StubLicence's check. run writes a label into the alpha of every
 * dst pixel: 0 background, 1 skin inside the face box, 2 skin elsewhere (body), 4 other
 * foreground (hair, clothes); foreground and skin come from StubVision. Returns 0, or -1 for a
 * bad handle or bitmaps.
 */
@Implements(BodySkinSegUtils.class)
public class ShadowBodySkinSegUtils {
    private static final Object MODEL = new Object();

    @Implementation
    protected long nInit(String[] tokens, String pkg, String modelDir) {
        return StubLicence.open(tokens, pkg, MODEL, modelDir);
    }

    @Implementation
    protected int run(long handle, Bitmap src, Bitmap dst) {
        if (StubLicence.model(handle) == null || src == null || dst == null || src.isRecycled() || dst.isRecycled()
                || src.getWidth() != dst.getWidth() || src.getHeight() != dst.getHeight()) {
            return -1;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        int[] px = new int[w * h];
        src.getPixels(px, 0, w, 0, 0, w, h);
        int[] alpha = StubVision.foreground(src);
        StubVision.Face face = StubVision.findFace(src, 0.6f, 20);
        RectF box = face != null ? face.box : new RectF();
        int[] out = new int[px.length];
        for (int i = 0; i < px.length; i++) {
            int label = 0;
            if (StubVision.isSkin(px[i])) {
                label = box.contains(i % w, i / w) ? 1 : 2;
            } else if (alpha[i] >= 128) {
                label = 4;
            }
            out[i] = label << 24;
        }
        dst.setPixels(out, 0, w, 0, 0, w, h);
        return 0;
    }

    @Implementation
    protected void release(long handle) {
        StubLicence.release(handle);
    }
}
