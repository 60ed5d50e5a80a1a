/*
 * Continuation state for the suspending loadPhotoIng call in AiMuscleEditActivity. Resuming it
 * stores the result and re-enters that method with itself as the continuation.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity", f = "AiMuscleEditActivity.kt", l = {211}, m = "loadPhotoIng")
public final class LoadPhotoContinuation extends ContinuationImplAlias {
    public Object result;
    public int label;
    public final AiMuscleEditActivity this$0;

    public LoadPhotoContinuation(AiMuscleEditActivity aiMuscleEditActivity, ContinuationImplAlias continuation) {
        super(continuation);
        this.this$0 = aiMuscleEditActivity;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so the re-entered method knows it is resuming
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return AiMuscleEditActivity.loadPhotoIng(this.this$0, null, this);
    }
}
