package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;
import melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel;
/**
 * Missing class, written from its callers: the state of the suspend functions LifeTimeViewModel.runTaskWithRetry, AiExpressionViewModel.loadImageWithRetry:
 * the locals it keeps across suspensions; on resume it runs the function again with itself.
 */
public final class RetryContinuation extends ContinuationImpl {
    public final Object owner;
    public Object result;
    public int label;
    public File savedFile;
    public Object savedObject;
    public String savedUrl;
    public kotlinx.coroutines.CoroutineScope scope;
    public String url;

    public RetryContinuation(Object owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner instanceof LifeTimeViewModel) {
            return ((LifeTimeViewModel) this.owner).runTaskWithRetry(null, null, 0L, this);
        }
        if (this.owner instanceof AiExpressionViewModel) {
            return ((AiExpressionViewModel) this.owner).loadImageWithRetry(null, null, this);
        }
        throw new IllegalStateException("no suspend function of " + this.owner);
    }
}
