/*
 * Runs once as a coroutine body tied to the remove-ads page: when the purchase check says pro and
 * the page is still added, it pops that page. q makes a fresh copy bound to a new continuation,
 * and invoke runs that copy. Each launch therefore starts at label 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Closes the remove-ads page when the purchase check already says pro. */
public final class FragmentContinuation extends SuspendLambda implements Function2 {
    public int label;

    public final RemoveAdsFragment fragment;

    public FragmentContinuation(RemoveAdsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new FragmentContinuation(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FragmentContinuation) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            // Already ad-free (the purchase check in force): the remove-ads page closes itself.
            if (PurchaseState.checkPurchaseState() && fragment.isAdded()) {
                // requireActivity is reached only after isAdded has held. On a detached page it
                // would throw IllegalStateException instead.
                FragmentNavigator.popFragmentByClass(fragment.requireActivity(), RemoveAdsFragment.class);
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
