package unnamed;

/**
 * A face detection with every face found in full ({@link #faces}: box, score and landmarks of
 * each), beside what {@link FaceResult} holds (status/code, the boxes and the main face).
 */
public class DetectionResult extends FaceResult {
    /** Every face found, in the detector's order (empty when none). */
    public DetectedFace[] faces = new DetectedFace[0];
}
