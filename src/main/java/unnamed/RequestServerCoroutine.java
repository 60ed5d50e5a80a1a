/*
 * Keeps a paused requestServerEnhance call. Its locals stay in the fields between suspensions, and
 * each resume stores the result and calls requestServerEnhance again on the same view model with
 * this state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel;

/** The suspended state of ImageEnhanceViewModel.requestServerEnhance: where it stopped and what it held. */
public final class RequestServerCoroutine extends ContinuationImplAlias implements BaseContinuation<Object> {
    public Object result;
    public int label;
    public kotlinx.coroutines.CoroutineScope imageData;
    public String outputPath;
    public String styleKey;
    public final ImageEnhanceViewModel viewModel;

    public RequestServerCoroutine(ImageEnhanceViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags the next call as a resume of this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.requestServerEnhance(null, null, this);
    }
}
