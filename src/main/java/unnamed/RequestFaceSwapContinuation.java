/*
 * Carries a paused requestFaceSwap call. Its fields keep the scope and url across suspensions, and
 * invokeSuspend hands control back to requestFaceSwap on the same view model, passing this object.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;

import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel;

/**
 * The state of SwapFaceResultViewModel.requestFaceSwap: the scope and the result url, kept
 * while the request and the result download run.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel", f = "", l = 0, m = "")
public final class RequestFaceSwapContinuation extends ContinuationImplAlias {
    public final Object owner;
    public Object result;
    public int label;
    public CoroutineScope scope;
    public String url;

    public RequestFaceSwapContinuation(Object owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the following call as a resume with this saved
        // state.
        this.label |= Integer.MIN_VALUE;
        // If owner is not a SwapFaceResultViewModel, this cast throws ClassCastException.
        return SwapFaceResultViewModel.requestFaceSwap((SwapFaceResultViewModel) this.owner, null, null, null, null, null, this);
    }
}
