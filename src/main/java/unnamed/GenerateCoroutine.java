package unnamed;

import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function AiAgeViewModel.processImage:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class GenerateCoroutine extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public CoroutineScope L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;

    public GenerateCoroutine(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiAgeViewModel) {
            return AiAgeViewModel.processImage((AiAgeViewModel) this.owner, null, null, null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
