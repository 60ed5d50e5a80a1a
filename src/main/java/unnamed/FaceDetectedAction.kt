package unnamed

/** A face was found on the picture: the waiting generation step runs. */
class FaceDetectedAction(val next: () -> Unit, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        next()
    }
}
