package unnamed;

import java.util.ArrayList;

/**
 * The outcome of a face detection: its status (0 found, 1 no face, 3 failed, 4 too many faces;
 * the code reads it as {@code status} or {@code code}, so both are set together by
 * {@link #setStatus}), the faces found ({@code faceData}, also read as {@code detection}), the box
 * of the main face ({@code faceBox}, also {@code box}) and the face list the pickers show.
 */
public class FaceDetectResult {
    public Integer status = 0;
    public int code;
    public FaceDetectionResult faceData;
    public FaceDetectionResult detection;
    public FaceBox faceBox;
    public FaceBox box;
    public ArrayList faces = new ArrayList();

    public final void setStatus(int value) {
        this.status = value;
        this.code = value;
    }

    public final void setFaces(FaceDetectionResult found, FaceBox mainFace) {
        this.faceData = found;
        this.detection = found;
        this.faceBox = mainFace;
        this.box = mainFace;
        this.faces = found != null ? found.faceList : new ArrayList();
    }
}
