/*
 * Continuation for SwapFaceViewModel.requestServerProcess. On resume it records the result and
 * sets the top bit of stateBits (-2147483648, that is 0x80000000), leaving the other bits as they
 * were. It then calls requestServerProcess again with a null first argument and itself as the
 * continuation.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.SwapFaceViewModel", f = "SwapFaceViewModel.kt", l = {236, 243, 260, 262,
        268, 278, 287, 308}, m = "requestServerProcess")
public final class SwapFaceRequestContinuation extends ContinuationImpl {
    public CoroutineScope2 scope;
    public String key;
    public Object result;
    public int stateBits;
    public final SwapFaceViewModel viewModel;

    public SwapFaceRequestContinuation(SwapFaceViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= -2147483648;
        String tag = SwapFaceViewModel.TAG_3;
        return this.viewModel.requestServerProcess(null, this);
    }
}
