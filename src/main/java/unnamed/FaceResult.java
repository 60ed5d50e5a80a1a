package unnamed;

/** A face detection outcome under the name the detector and the view models give it (see {@link FaceDetectResult}). */
public class FaceResult extends FaceDetectResult {
}
