/*
 * Holds the state of PortraitSelectFaceActivity.detectFaceData between suspensions: the bitmap it
 * works on and the step it reached, kept in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of PortraitSelectFaceActivity.detectFaceData: the step reached (label) and the values kept across suspensions. */
public final class DetectFacesContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public android.graphics.Bitmap bitmap;
    public final melvorio.photoeditor.cartoon.ui.activity.PortraitSelectFaceActivity activity;

    public DetectFacesContinuation(melvorio.photoeditor.cartoon.ui.activity.PortraitSelectFaceActivity owner, Continuation completion) {
        super(completion);
        this.activity = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resuming, so detectFaceData reuses it instead
        // of making a new frame. The null argument is a placeholder, because the function reads
        // its values from the frame.
        this.label |= Integer.MIN_VALUE;
        return melvorio.photoeditor.cartoon.ui.activity.PortraitSelectFaceActivity.detectFaceData(activity, null, this);
    }
}
