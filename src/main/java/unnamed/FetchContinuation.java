package unnamed;

import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function AiExpressionViewModel.requestStyleData:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class FetchContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public Object data;
    public kotlinx.coroutines.CoroutineScope scope;

    public FetchContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiExpressionViewModel) {
            return ((AiExpressionViewModel) this.owner).requestStyleData(null, null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
