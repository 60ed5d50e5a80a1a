package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiBeautyViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function AiBeautyViewModel.runBeautyPipeline:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class RunBeautyPipelineContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public Object itemOrList;
    public Object listOrOutput;
    public Object pathOrItem;
    public TaskScope scope;
    public Object sessionOrFace;

    public RunBeautyPipelineContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiBeautyViewModel) {
            return AiBeautyViewModel.runBeautyPipeline((AiBeautyViewModel) this.owner, null, null, null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
