/*
 * Continuation record for TemplatesViewModel.onSignInSuccess, holding user data and the last
 * result between suspensions. s() stores the resumed result, sets the sign bit of labelBits to
 * mark a resumption, and re-enters onSignInSuccess with null arguments and itself as the
 * continuation.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.TemplatesViewModel", f = "TemplatesViewModel.kt", l = {639, 676, 678, 683, 697}, m = "onSignInSuccess")
public final class OnSignInSuccessContinuation extends ContinuationImplAlias {
    public Object userData;

    public Object result;

    public int labelBits;

    public Object lastResult;

    public final TemplatesViewModel viewModel;

    public OnSignInSuccessContinuation(TemplatesViewModel _vm, ContinuationImplAlias continuation) {
        super(continuation);
        viewModel = _vm;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        String TAG = TemplatesViewModel.TAG;
        return this.viewModel.onSignInSuccess(null, null, this);
    }
}
