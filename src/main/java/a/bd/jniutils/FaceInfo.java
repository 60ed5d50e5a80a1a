package a.bd.jniutils;

import androidx.annotation.Keep;

import unnamed.ConstructorMarker;

/**
 * Faces found by the native "facelandmarks" detector. nRun fills an instance in place: num faces,
 * and per face 4 box values (left, top, right, bottom in bitmap pixels), one score, the landmark
 * points as x,y pairs, and 3 pose angles (yaw, roll, pitch in degrees).
 */
@Keep
public final class FaceInfo {
    private int num;
    private float[] rects;
    private float[] scores;
    private float[] landmarks;
    private float[] poses;

    public FaceInfo(int num, float[] rects, float[] scores, float[] landmarks, float[] poses) {
        this.num = num;
        this.rects = rects;
        this.scores = scores;
        this.landmarks = landmarks;
        this.poses = poses;
    }

    // Each set bit of mask selects the default (no faces, empty arrays) for the matching parameter.
    public FaceInfo(int num, float[] rects, float[] scores, float[] landmarks, float[] poses, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : num, (mask & 2) != 0 ? new float[0] : rects, (mask & 4) != 0 ? new float[0] : scores, (mask & 8) != 0 ? new float[0] : landmarks, (mask & 16) != 0 ? new float[0] : poses);
    }

    public final int getNum() {
        return this.num;
    }

    public final float[] getRects() {
        return this.rects;
    }

    public final float[] getScores() {
        return this.scores;
    }

    public final float[] getLandmarks() {
        return this.landmarks;
    }

    public final float[] getPoses() {
        return this.poses;
    }
}
