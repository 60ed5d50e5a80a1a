package unnamed;

import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.ui.activity.muscle.AiMuscleEditActivity;
/**
 * Missing class, written from its callers: the state of the suspend function AiMuscleEditActivity.loadAiMuscle:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class LoadAiMuscleContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;

    public LoadAiMuscleContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiMuscleEditActivity) {
            // It collects the result flow, which never completes: the frame resumes only with a failure.
            AiMuscleEditActivity.loadAiMuscle((AiMuscleEditActivity) this.owner, null, this);
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
