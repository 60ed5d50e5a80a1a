package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;

/**
 * The faces found in a photo: the box of each face ({@code faceList}, the same boxes the portrait
 * picker walks as {@code boxes}) and the crop frame around the chosen face ({@code rect}).
 */
public final class FaceDetectionResult {
    public final ArrayList<RectF> faceList;
    public final ArrayList<RectF> boxes;
    public RectF rect;
    /** The same face boxes, the main face's box, score and landmarks, as the swap face pick reads them. */
    public final ArrayList<RectF> faces;
    public RectF bounds;
    public Float confidence;
    public float[] landmarks;

    public FaceDetectionResult(ArrayList<RectF> faceList, RectF rect) {
        this.faceList = faceList;
        this.boxes = faceList;
        this.rect = rect;
        this.faces = faceList;
        this.bounds = rect;
    }
}
