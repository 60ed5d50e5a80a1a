/*
 * Resume state for FaceModelProcess.detectFaceData. s stores the incoming result in faceData, sets
 * the top bit of label, and calls detectFaceData again with this object, which carries the spilled
 * value between suspensions.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.data.edit.beautify.FaceModelProcess", f = "FaceModelProcess.kt", l = {339}, m = "detectFaceData")
public final class FaceModelDetectContinuation extends ContinuationImplAlias {
    public ObjectRef spilled;
    public java.lang.Object faceData;
    public int label;
    public final FaceModelProcess processor;

    public FaceModelDetectContinuation(final FaceModelProcess processor, final ContinuationImplAlias continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final java.lang.Object s(final java.lang.Object faceData) {
        this.faceData = faceData;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.processor.detectFaceData(null, this);
    }
}
