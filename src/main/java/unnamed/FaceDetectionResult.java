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

    public FaceDetectionResult(ArrayList<RectF> faceList, RectF rect) {
        this.faceList = faceList;
        this.boxes = faceList;
        this.rect = rect;
    }
}
