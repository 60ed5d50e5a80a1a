/*
 * Continuation record for a suspended SwapFaceResultViewModel call, which the debug annotation
 * names downloadSwapFaceUrl. Its fields hold that call's locals, scope and resume state between
 * suspensions, and s() resumes the work by calling the view model's loadResultBitmap with null
 * arguments and this record.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel", f = "SwapFaceResultViewModel.kt", l = {195, 197, 218, 232}, m = "downloadSwapFaceUrl")
public final class DownloadSwapFaceUrlContinuation extends ContinuationImplAlias {
    public String downloadUrl;

    public Object result;

    public int labelBits;

    public Object lastResult;

    public int label;

    /** The download's scope, kept while it is suspended. */
    public Object saved;

    public String url;

    public final SwapFaceResultViewModel viewModel;

    public DownloadSwapFaceUrlContinuation(SwapFaceResultViewModel _vm, Continuation continuation) {
        super(continuation);
        viewModel = _vm;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit of label tells the re-entered method that it is resuming with this record.
        this.label |= Integer.MIN_VALUE;
        String TAG = SwapFaceResultViewModel.TAG;
        return this.viewModel.loadResultBitmap(null, null, this);
    }
}
