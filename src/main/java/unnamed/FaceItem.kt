package unnamed

import android.graphics.Rect

/**
 * A face found on a photo: its box, landmark points and detection score; as the face features send it
 * to the server, the box and landmarks as text with the face's index.
 */
class FaceItem {
    @JvmField
    var bounds: Rect? = null

    @JvmField
    var landmarks: FloatArray? = null

    @JvmField
    var score: Float = 0f

    @JvmField
    var faceRect: String = ""

    @JvmField
    var landmarkText: String = ""

    @JvmField
    var index: Int = 0

    constructor(bounds: Rect?, landmarks: FloatArray?, score: Float) {
        this.bounds = bounds
        this.landmarks = landmarks
        this.score = score
    }

    constructor(faceRect: String, landmarks: String, index: Int) {
        this.faceRect = faceRect
        this.landmarkText = landmarks
        this.index = index
    }

    /** The box as text (the gender page's name of [faceRect]). */
    val rect: String
        get() = faceRect
}
