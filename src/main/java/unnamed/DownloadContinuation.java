package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;
import melvorio.photoeditor.cartoon.viewmodel.AiMuscleViewModel;
/**
 * Missing class, written from its callers: the state of the suspend functions AiMuscleViewModel.downloadResult, AiBabyViewModel.downloadWithRetry:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class DownloadContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public Object L$0;
    public String L$1;
    public Object scope;
    public String url;

    public DownloadContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof AiMuscleViewModel) {
            return ((AiMuscleViewModel) this.owner).downloadResult(null, null, 0L, this);
        }
        if (this.owner instanceof AiBabyViewModel) {
            return ((AiBabyViewModel) this.owner).downloadWithRetry(null, null, 0L, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
