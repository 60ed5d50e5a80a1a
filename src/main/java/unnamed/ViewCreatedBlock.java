/*
 * A one-shot coroutine body bound to a pro-page fragment. Each invoke builds a fresh copy through
 * q and runs it straight through without suspending. If the purchase check already reports pro,
 * that copy pops the page.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Closes the pro page when the purchase check already says pro. */
public final class ViewCreatedBlock extends SuspendLambda implements Function2 {
    public int label;

    public final SubsProFragment fragment;

    public ViewCreatedBlock(SubsProFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new ViewCreatedBlock(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ViewCreatedBlock) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Nothing here ever sets label, so the else branch is reached only on a resume. That
        // branch just re-throws a failure passed in.
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            // Already pro (the purchase check in force): the pro page closes itself.
            if (PurchaseState.checkPurchaseState() && fragment.isAdded()) {
                FragmentNavigator.popFragmentByClass(fragment.requireActivity(), SubsProFragment.class);
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
