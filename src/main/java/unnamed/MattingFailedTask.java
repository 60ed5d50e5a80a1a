/*
 * A coroutine lambda run on the main thread after portrait masking fails. It reports the error to
 * the fragment only when fragment.K() holds, then finishes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** On the main thread after the portrait mask could not be made: the page reports the error (and closes). */
public final class MattingFailedTask extends SuspendLambda implements Function2 {
    public final BasePhotoEditFragment fragment;
    public int label;

    public MattingFailedTask(BasePhotoEditFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // q makes a fresh copy bound to the new continuation, and that copy runs its body at once.
        return ((MattingFailedTask) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object value) {
        return new MattingFailedTask(fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The body has no suspension point, so any label other than 0 means it was resumed without
        // being started.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // If the result carries a failure, it is rethrown here before the fragment is touched.
        ResultKt.throwOnFailure(result);
        if (fragment.K()) {
            fragment.onError();
        }
        return Unit.INSTANCE;
    }
}
