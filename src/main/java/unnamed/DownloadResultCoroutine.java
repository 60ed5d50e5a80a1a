package unnamed;

import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel;
/**
 * Missing class, written from its callers: the state of the suspend function AiAgeViewModel.downloadResult:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class DownloadResultCoroutine extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public CoroutineScope L$0;
    public String L$1;

    public DownloadResultCoroutine(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiAgeViewModel) {
            return ((AiAgeViewModel) this.owner).downloadResult(null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
