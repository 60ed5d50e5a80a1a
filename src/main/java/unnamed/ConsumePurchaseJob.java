/*
 * Runs as a two-state coroutine. invoke builds a fresh job through create and starts it with
 * invokeSuspend. On the first run, label 0, it asks the billing manager to consume the token with
 * the callback. If that call suspends, the marker is returned, and resumption later comes back
 * with label 1. There, a failed result is rethrown, and otherwise Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Consumes one purchase through the billing store; the callback hears whether it was consumed. */
public final class ConsumePurchaseJob extends SuspendLambda implements BinaryFunction {
    public final String purchaseToken;
    public final kotlin.jvm.functions.Function1 callback;
    public int label;

    public ConsumePurchaseJob(String purchaseToken, kotlin.jvm.functions.Function1 callback, Continuation<? super ConsumePurchaseJob> continuation) {
        super(2, (Continuation) continuation);
        this.purchaseToken = purchaseToken;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create gives a new instance, so each invoke starts at label 0 with its own state.
        return ((ConsumePurchaseJob) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        return new ConsumePurchaseJob(this.purchaseToken, this.callback, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the call, so a resume after suspension enters the label 1
            // branch and does not start a second consume.
            this.label = 1;
            if (BillingManager.INSTANCE.consumePurchaseAsync(this.purchaseToken, this.callback, this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Any label other than 0 or 1 means the job was resumed without being started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
