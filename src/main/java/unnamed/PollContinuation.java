package unnamed;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

/**
 * The state of SwapFaceViewModel.pollResult: the scope, the task key and the result file it
 * polls for, kept across the one-second waits.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel", f = "", l = 0, m = "")
public final class PollContinuation extends ContinuationImplAlias {
    public final Object owner;
    public Object result;
    public int label;
    public TaskScope scope;
    public String key;
    public File file;

    public PollContinuation(Object owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((SwapFaceViewModel) this.owner).pollResult(null, null, this);
    }
}
