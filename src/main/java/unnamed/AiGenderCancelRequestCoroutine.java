/*
 * Runs a suspendable block that waits on the view model's delayRequest and then finishes with
 * VoidResult.INSTANCE. invoke builds a fresh instance through create and runs it at once. The
 * label field records how far invokeSuspend has got, so a resume after suspension goes straight to
 * the finishing branch.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.viewmodel.AiGenderViewModel$cancelRequest$1", f = "AiGenderViewModel.kt", l = {289}, m = "invokeSuspend")
public final class AiGenderCancelRequestCoroutine extends SuspendBlock implements TwoArgFunction {
    // 0 before delayRequest is called and 1 once it has been started; any other value makes
    // invokeSuspend throw IllegalStateException.
    public int label;
    public final AiGenderViewModel viewModel;

    public AiGenderCancelRequestCoroutine(AiGenderViewModel model, CoroutineContinuation<? super AiGenderCancelRequestCoroutine> $completion) {
        super(2, (CoroutineContinuation) $completion);
        viewModel = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LaunchScope launchScope = (LaunchScope) scope;
        return ((AiGenderCancelRequestCoroutine) create((CoroutineContinuation) continuation, launchScope)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        // The scope argument is not kept; only the view model is carried over to the new instance.
        return new AiGenderCancelRequestCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure($result);
                // label is set before the call so that, if delayRequest suspends and later resumes
                // this block, case 1 runs instead of calling delayRequest a second time.
                this.label = 1;
                if (viewModel.delayRequest(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultChecks.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return VoidResult.INSTANCE;
    }
}
