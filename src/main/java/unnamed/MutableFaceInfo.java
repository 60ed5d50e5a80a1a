package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

/** A face found in a picture, in a form whose values can be changed before it is wrapped again. */
public final class MutableFaceInfo {
    public int index;
    public RectF rectF;
    public RectF rectF2;
    public Rect maxFaceRect = new Rect();
    public float score;
    public float[] facePoint;
    public FaceLandmarks facePointsSrc;
    public float yaw;
    public float roll;
    public float pitch;
    public float imgWidth;
    public float imgHeight;
}
