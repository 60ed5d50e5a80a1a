/*
 * Coroutine step that calls AiBabyViewModel.requestBabyImage with its view model and captured
 * scope, passing itself as the continuation. invoke first builds a fresh copy through q, then runs
 * that copy with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;

/**
 * Missing class, written from its caller (AiBabyLoadAction, the uploads' success): with both
 * photos' addresses recorded, the request for the baby image (AiBabyViewModel.requestBabyImage)
 * in the scope the uploads ran for.
 */
public final class RetryLaunchBlock extends SuspendLambda implements BinaryFunction {
    /**
     * 0 before the request, 1 after it has started; any other value is rejected.
     */
    public int label;
    public final AiBabyViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;

    public RetryLaunchBlock(AiBabyViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, Continuation<? super RetryLaunchBlock> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RetryLaunchBlock) q((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation completion, Object obj) {
        // Each run gets a new instance with the same view model and scope, so label starts at 0.
        return new RetryLaunchBlock(this.viewModel, this.scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the call so that, if the request suspends, the resumed call takes the
            // second path.
            this.label = 1;
            Object done = AiBabyViewModel.requestBabyImage(this.viewModel, this.scope, this);
            // The suspend marker is passed up. Any other value means the request already finished,
            // and the step ends with Unit.
            return done == CoroutineSingletons.COROUTINE_SUSPENDED ? done : Unit.INSTANCE;
        }
        if (this.label != 1) {
            // A label outside 0 and 1 means an invalid resume.
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        // After a suspension, a failure from the request is rethrown; otherwise the step ends with
        // Unit.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
