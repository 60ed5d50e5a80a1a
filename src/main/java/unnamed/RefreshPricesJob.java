package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Marks the plan prices for a fresh fetch. */
public final class RefreshPricesJob extends SuspendLambda implements Function2 {
    public int label;

    public RefreshPricesJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new RefreshPricesJob(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshPricesJob) q((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(obj);
            // The plan page opened on the yearly plan: the time of the price refresh is stored so the prices are fetched anew.
            label = 1;
            if (DataStoreHolder.INSTANCE.putLong("prices_refreshed_at", System.currentTimeMillis(), this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
