/*
 * A coroutine body, compiled to a state machine, that stores the FlowCollectors instance in
 * preferences under the current config's configDefault key and then completes with Unit. apply
 * creates a fresh instance through create and runs it. label is 0 on first entry and 1 when
 * resuming after the store suspended.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.SubscribeProBFragment$showSubscribedMessage$2", f = "SubscribeProBFragment.kt", l = {300}, m = "invokeSuspend")
public final class SubscriptionMessageCoroutine extends SuspendLambda implements BinaryFunction {
    public int label;

    // Not meant to be called; always throws.
    public SubscriptionMessageCoroutine() {
        super(0, null);
        throw null;
    }

    @Override
    public final Object apply(Object o, Object o1) {
        CoroutineScope2 scope = (CoroutineScope2) o;
        return ((SubscriptionMessageCoroutine) create((Continuation) o1, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation nv, Object o) {
        return new SubscriptionMessageCoroutine(2, nv);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Label 1 only rethrows a failed result from the suspended store; any other non-zero label
        // is rejected.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
            }
            ResultKt.throwOnFailure(o);
        } else {
            ResultKt.throwOnFailure(o);
            BasePreferences preferences = AppPreferences.INSTANCE;
            // The key is read when the coroutine runs, so it follows whatever config is current at
            // that moment.
            String key = AppPreferences.ConfigFlows.getConfigT().configDefault;
            FlowCollectors flow = FlowCollectors.INSTANCE;
            // Set before putObject so a suspended call resumes in the label-1 branch and the store
            // is not repeated.
            this.label = 1;
            if (preferences.putObject(key, flow, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }

    public SubscriptionMessageCoroutine(int i, Continuation nv) {
        super(i, nv);
    }
}
