/*
 * Runs as a coroutine body that waits 300 ms and then asks the pro fragment to schedule its
 * automatic card scrolling, but only while the fragment is still attached.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Starts the pro page's card carousel once its pager has settled. */
public final class ShowCardJob extends SuspendLambda implements Function2 {
    public int label;

    public final SubsProFragment2 fragment;

    public ShowCardJob(SubsProFragment2 fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }
    /**
     * Makes a new job for the same fragment, bound to the given continuation; invoke uses it so
     * each launch starts at label 0.
     */
    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new ShowCardJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowCardJob) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            // Lets the card pager settle for a moment, then starts its automatic scrolling.
            label = 1;
            // If delay suspends, the label stays 1, so the resume takes the else branch, which
            // makes the same attached check.
            if (kotlinx.coroutines.DelayKt.delay(300L, this) == suspended) {
                return suspended;
            }
            if (fragment.isAdded()) {
                fragment.scheduleAutoScroll();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            if (fragment.isAdded()) {
                fragment.scheduleAutoScroll();
            }
        }
        return Unit.INSTANCE;
    }
}
