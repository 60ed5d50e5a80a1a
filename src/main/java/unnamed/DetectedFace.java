package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

/**
 * One face of a detection as the portrait unlock page keeps it: its box in whole bitmap pixels,
 * the detector's score and its landmark points (x, y pairs). It is a {@link FaceInfo}, so the
 * page's face picker shows it as it shows the other face boxes.
 */
public final class DetectedFace extends FaceInfo {
    public final Rect bounds;
    public final float score;
    public final float[] landmarks;

    public DetectedFace(RectF box, float score, float[] landmarks, float imageWidth, float imageHeight) {
        super(box, imageWidth, imageHeight);
        this.bounds = new Rect();
        box.round(this.bounds);
        this.score = score;
        this.landmarks = landmarks;
    }

    /** This face as the face pickers hand it on (see {@link OneFaceInfoWrapper}), the index-th of its photo. */
    public MutableFaceInfo toMutable(int index) {
        MutableFaceInfo face = new MutableFaceInfo();
        face.index = index;
        face.rectF = new RectF(rect);
        face.rectF2 = new RectF(rect);
        face.maxFaceRect = new Rect(bounds);
        face.score = score;
        face.facePoint = landmarks;
        face.imgWidth = imageWidth;
        face.imgHeight = imageHeight;
        return face;
    }
}
