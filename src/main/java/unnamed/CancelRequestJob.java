/*
 * Runs, as a Kotlin suspend lambda, one call to the view model's resetProgress and then finishes
 * with Unit. invokeSuspend is a two-state machine: state 0 makes the call and, if it suspends,
 * returns the suspended marker. State 1 is the resume after that suspension; it rethrows any
 * failure carried in the result, or finishes. create and invoke make a new instance for each
 * launch, so each launch starts in state 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel$cancelRequest$1", f = "AiAvatarViewModel.kt", l = 117, m = "invokeSuspend")
public final class CancelRequestJob extends SuspendLambda implements Function2 {

    public int label;
    public final /* synthetic */ AiAvatarViewModel viewModel;

    public CancelRequestJob(AiAvatarViewModel aiAvatarViewModel, Continuation<? super CancelRequestJob> continuation) {
        super(2, continuation);
        this.viewModel = aiAvatarViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((CancelRequestJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new CancelRequestJob(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that a resume after suspension lands in case 1 instead of
                // calling resetProgress again.
                this.label = 1;
                if (this.viewModel.resetProgress(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
