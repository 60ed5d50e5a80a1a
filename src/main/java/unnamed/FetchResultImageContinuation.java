package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiBeautyViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function AiBeautyViewModel.fetchResultImage:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class FetchResultImageContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public TaskScope scope;
    public String taskUrl;

    public FetchResultImageContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiBeautyViewModel) {
            return ((AiBeautyViewModel) this.owner).fetchResultImage(null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
