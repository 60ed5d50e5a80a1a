/*
 * Continuation for AiBabyEditActivity.loadPhotoResult: on resume it keeps the incoming result,
 * sets the sign bit of label as the marker of a resumed call, and calls loadPhotoResult again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity", f = "AiBabyEditActivity.kt", l = 257, m = "loadPhotoResult")
public final class LoadPhotoResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AiBabyEditActivity activity;

    public LoadPhotoResultContinuation(AiBabyEditActivity aiBabyEditActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = aiBabyEditActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        AiBabyEditActivity.loadPhotoResult(this.activity, this);
        // Returns COROUTINE_SUSPENDED whatever loadPhotoResult returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
