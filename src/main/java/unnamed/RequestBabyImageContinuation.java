package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function AiBabyViewModel.requestBabyImage:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class RequestBabyImageContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public String imageUrl;
    public kotlinx.coroutines.CoroutineScope scope;

    public RequestBabyImageContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiBabyViewModel) {
            return AiBabyViewModel.requestBabyImage((AiBabyViewModel) this.owner, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
