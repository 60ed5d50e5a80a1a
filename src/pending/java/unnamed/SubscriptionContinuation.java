/*
 * Continuation that stores the resumed result and re-enters the collector's onSubscription with
 * itself.
 */
package unnamed;

@CoroutineDebugInfo(
        c = "kotlinx.coroutines.flow.SubscribedFlowCollector",
        f = "Share.kt",
        l = {419, 423},
        m = "onSubscription"
)
public final class SubscriptionContinuation extends ContinuationImpl {
    public SubscriptionState downstreamState;
    public Object value;
    public SubscribedFlowCollector upstream;
    public int resultState;
    public final SubscribedFlowCollector<Object> collector;

    public SubscriptionContinuation(SubscribedFlowCollector collector, ContinuationImpl continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        value = obj;
        // 0x80000000 is Integer.MIN_VALUE, so this sets only the top bit of resultState and leaves
        // the lower bits unchanged.
        resultState |= 0x80000000;
        return collector.onSubscription(this);
    }
}
