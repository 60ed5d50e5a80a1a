/*
 * Coroutine body that removes one stored purchase token through BillingPreferences and finishes
 * with Unit once the removal completes; BillingConsumeCallback launches it as a separate job after
 * a successful consume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

@DebugMetadata(c = "", f = "AppBillingManager.kt", l = {392}, m = "invokeSuspend")
public final class BillingQueryJob extends SuspendLambda implements Function2 {
    public int label;

    // Not meant to be used; always fails.
    public BillingQueryJob() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Builds a new instance bound to the caller's continuation and runs it from its first
        // state, with Unit as the resumed value.
        return ((BillingQueryJob) q((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new BillingQueryJob(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 0 is the first entry. Label 1 means the suspended removal has resumed, so only its
        // result is checked. Any other label throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            BillingPreferences billingPreferences = BillingPreferences.INSTANCE;
            String key = StringDecoder.decode("", "");
            // The label is set before the call so that, if removePurchaseToken suspends, the
            // resume lands in the label-1 branch instead of running the removal again.
            this.label = 1;
            if (billingPreferences.removePurchaseToken(key, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public BillingQueryJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
