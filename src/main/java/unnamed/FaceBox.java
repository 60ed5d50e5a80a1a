package unnamed;

import android.graphics.RectF;

/** One detected face: its bounds in the bitmap, its landmark coordinates (x, y pairs) and the detector's score. */
public final class FaceBox {

    public RectF bounds = new RectF();

    public float[] landmarks;

    public float score;
}
