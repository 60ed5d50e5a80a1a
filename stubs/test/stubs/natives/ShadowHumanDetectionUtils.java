// STAND-IN (tests only, Robolectric) for the native "persondetection" library (HumanDetectionUtils): no .so of it can be had here.
package stubs.natives;

import a.bd.jniutils.HumanDetectionUtils;

import android.graphics.Bitmap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * STAND-IN (tests only) for the native "persondetection" library behind HumanDetectionUtils (a
 * Robolectric shadow). nInit runs StubLicence's check and keeps the thresholds. run returns one
 * person as {left, top, right, bottom, score}: the box of the largest foreground region
 * (StubVision: colour far from the border colour), score its mean opacity; an empty array when
 * that score is below the confidence threshold, or for a bad handle.
 */
@Implements(HumanDetectionUtils.class)
public class ShadowHumanDetectionUtils {

    @Implementation
    protected long nInit(String[] tokens, String pkg, String modelDir, float confThresh, float nmsThresh) {
        return StubLicence.open(tokens, pkg, new float[] {confThresh, nmsThresh}, modelDir);
    }

    @Implementation
    protected float[] run(long handle, Bitmap bitmap) {
        Object model = StubLicence.model(handle);
        if (!(model instanceof float[]) || bitmap == null || bitmap.isRecycled()) {
            return new float[0];
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] alpha = StubVision.foreground(bitmap);
        boolean[] mask = new boolean[alpha.length];
        for (int i = 0; i < alpha.length; i++) {
            mask[i] = alpha[i] >= 128;
        }
        int[] box = StubVision.largestRegion(mask, w, h);
        if (box == null) {
            return new float[0];
        }
        long sum = 0;
        for (int y = box[1]; y <= box[3]; y++) {
            for (int x = box[0]; x <= box[2]; x++) {
                sum += alpha[y * w + x];
            }
        }
        float score = sum / (255f * (box[2] - box[0] + 1) * (box[3] - box[1] + 1));
        if (score < ((float[]) model)[0]) {
            return new float[0];
        }
        return new float[] {box[0], box[1], box[2] + 1, box[3] + 1, score};
    }

    @Implementation
    protected void release(long handle) {
        StubLicence.release(handle);
    }
}
