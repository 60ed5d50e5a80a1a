package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiBeautyViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function AiBeautyViewModel.sendRequest:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class SendRequestContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public Object saved;
    public TaskScope scope;

    public SendRequestContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiBeautyViewModel) {
            return ((AiBeautyViewModel) this.owner).sendRequest(null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
