/*
 * Immutable detection settings handed to the native face landmarks initializer: confidence and NMS
 * thresholds, a minimum face size, a maximum face count, and detection-only and video-mode flags.
 * The no-argument constructor passes mask 63, which sets all six low bits, so every field takes
 * its default: 0.6, 0.4, 20, 12, true and false.
 */
package a.bd.jniutils;

import androidx.annotation.Keep;

import unnamed.ConstructorMarker;

@Keep
public final class Config {
    private final float confThresh;
    private final int faceSizeThresh;
    private final int maxFaceCount;
    private final float nmsThresh;
    private final boolean onlyDet;
    private final boolean videoMode;

    public Config() {
        this(0.0f, 0.0f, 0, 0, false, false, 63, null);
    }

    public Config(float confThresh, float nmsThresh, int faceSizeThresh, int maxFaceCount, boolean onlyDet, boolean videoMode) {
        this.confThresh = confThresh;
        this.nmsThresh = nmsThresh;
        this.faceSizeThresh = faceSizeThresh;
        this.maxFaceCount = maxFaceCount;
        this.onlyDet = onlyDet;
        this.videoMode = videoMode;
    }

    // Each set bit of mask selects the default value for the matching parameter.
    public Config(float confThresh, float nmsThresh, int faceSizeThresh, int maxFaceCount, boolean onlyDet, boolean videoMode, int mask, ConstructorMarker marker) {
        // Worked example: mask 5 has bits 1 and 4 set, so confThresh becomes 0.6f and
        // faceSizeThresh becomes 20, while the other four arguments pass through unchanged. The
        // marker argument is never read.
        this((mask & 1) != 0 ? 0.6f : confThresh, (mask & 2) != 0 ? 0.4f : nmsThresh, (mask & 4) != 0 ? 20 : faceSizeThresh, (mask & 8) != 0 ? 12 : maxFaceCount, (mask & 16) != 0 ? true : onlyDet, (mask & 32) != 0 ? false : videoMode);
    }

    public final float getConfThresh() {
        return this.confThresh;
    }

    public final int getFaceSizeThresh() {
        return this.faceSizeThresh;
    }

    public final int getMaxFaceCount() {
        return this.maxFaceCount;
    }

    public final float getNmsThresh() {
        return this.nmsThresh;
    }

    public final boolean getOnlyDet() {
        return this.onlyDet;
    }

    public final boolean getVideoMode() {
        return this.videoMode;
    }
}
