/*
 * Coroutine body that starts collecting the view model's state channel, with each event handed to
 * a ResultCollector bound to the crop activity. The state field makes it a two-step machine. State
 * 0 does the setup, moves to state 1 and suspends inside collect. Resuming in state 1 only
 * rethrows the failure carried by the result, and any other state is an error.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;
import melvorio.photoeditor.cartoon.viewmodel.ImageEditViewModel;

@CoroutineDebugInfo(
        c = "melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity$initListener$1",
        f = "SwapFaceCropActivity.kt",
        l = 125,
        m = "invokeSuspend"
)
public final class SwapFaceInitCoroutine extends SuspendLambda implements BinaryFunction {
    public final SwapFaceCropActivity activity;
    public int state;

    public SwapFaceInitCoroutine(SwapFaceCropActivity activity, Continuation<? super SwapFaceInitCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    /**
     * Creates a fresh instance through create and runs its first step, returning
     * COROUTINE_SUSPENDED whatever that step returned.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        ((SwapFaceInitCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SwapFaceInitCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            // Any resumption after collect has started ends here by throwing.
            throw FailureUtils.asThrowable(obj);
        }
        // Rethrows at once if the coroutine was started with a failure result.
        ResultKt.throwOnFailure(obj);
        String str = SwapFaceCropActivity.TAG;
        EventChannel stateChannel = ((ImageEditViewModel) activity.viewModel.getValue()).stateChannel;
        ResultCollector<Object> listener = new ResultCollector<>(activity);
        // state is set before collect so that a later resumption takes the state-1 branch instead
        // of repeating the setup.
        state = 1;
        stateChannel.getClass();
        // This coroutine is passed as the continuation, so collect resumes it when collection
        // ends.
        EventChannel.collect(stateChannel, listener, this);
        return suspended;
    }
}
