/*
 * Holds the saved locals of a suspended face-detection coroutine so that it can resume. On resume,
 * s stores the incoming result, flags state and calls detectFaceWithTimeout again with this
 * object, which carries scale, bitmap and flag across the suspension.
 */
package unnamed;

import android.graphics.Bitmap;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.data.edit.beautify.FaceModelProcess", f = "FaceModelProcess.kt", l = {67, 71}, m = "detectInImage")
public final class FaceDetectContinuation extends ContinuationImplAlias {
    public float scale;
    public Object result;
    public int state;
    public final FaceModelProcess owner;
    public Bitmap bitmap;
    public boolean flag;

    public FaceDetectContinuation(FaceModelProcess faceModelProcess, ContinuationImplAlias pv) {
        super(pv);
        this.owner = faceModelProcess;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the re-entered method that it is resuming, so it reads the
        // saved fields instead of starting a new call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.detectFaceWithTimeout(null, 0.0f, false, this);
    }
}
