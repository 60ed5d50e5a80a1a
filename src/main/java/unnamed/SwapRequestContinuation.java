package unnamed;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

/**
 * The state of SwapFaceViewModel.requestSwapStyle: the scope and the key of the swap task it
 * asked the server for, kept while it waits.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel", f = "", l = 0, m = "")
public final class SwapRequestContinuation extends ContinuationImplAlias {
    public final Object owner;
    public Object result;
    public int label;
    public TaskScope scope;
    public String taskKey;

    public SwapRequestContinuation(Object owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ((SwapFaceViewModel) this.owner).requestSwapStyle(null, this);
    }
}
