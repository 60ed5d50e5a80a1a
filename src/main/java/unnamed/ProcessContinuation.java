package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function AiExpressionViewModel.processItem:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public Object extra;
    public String facePath;
    public StyleModel item;
    public List list;
    public kotlinx.coroutines.CoroutineScope scope;

    public ProcessContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiExpressionViewModel) {
            return AiExpressionViewModel.processItem((AiExpressionViewModel) this.owner, null, null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
