/*
 * Saved state of FaceDetectViewModel.detectGender between suspensions: the result it is resumed
 * with, the step reached, and the job and gender holder kept alive.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** State machine frame of FaceDetectViewModel.detectGender: the step reached (label) and the values kept across suspensions. */
public final class GenderContinuation extends ContinuationImplAlias {

    public Object result;
    public int label;
    public kotlinx.coroutines.Job job;
    public IntRef2 genderRef;
    public final melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel model;

    public GenderContinuation(melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel owner, Continuation completion) {
        super(completion);
        this.model = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells detectGender this frame is being resumed, not starting a
        // fresh call, so it continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        // The nulls stand in for arguments the function reads back from this frame.
        return melvorio.photoeditor.cartoon.viewmodel.FaceDetectViewModel.detectGender(model, null, null, null, this);
    }
}
