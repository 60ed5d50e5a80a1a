/*
 * Fold step over an emitting context's elements that counts how many match the collector's
 * context. A non-Job element adds one when it is the very element the collector holds under the
 * same key, and otherwise forces Integer.MIN_VALUE. For the Job, it climbs past ScopedCoroutine
 * parents and throws if it does not land on the collector's own Job.
 */
package unnamed;

public final class FlowContextCheck extends ArityLambda implements BinaryFunction {
    public final SafeFlowCollector<?> scope;

    public FlowContextCheck(SafeFlowCollector<?> scope) {
        super(2);
        this.scope = scope;
    }

    @Override
    public final Object apply(Object count, Object element) {
        // Unboxes the running count and casts the element before delegating.
        return this.invokeSuspend(((Number)count).intValue(), (ContextBuilder.Element)element);
    }

    public Object invokeSuspend(int count, ContextBuilder.Element element) {
        // Looks up the collector's element stored under the same key.
        ContextBuilder.Element scopeFlowElement = scope.collectContext.get(element.getKey());
        if (element.getKey() == Job.Companion.INSTANCE) {
            Job scopeFlowElement1 = (Job) scopeFlowElement;
            Job ctxFlowElement = (Job) element;
            Job ctxFlowElement1 = null;
            // Stops at null, at the collector's Job, or at the first Job that is not a
            // ScopedCoroutine.
            while (ctxFlowElement != null && ctxFlowElement != scopeFlowElement1 && ctxFlowElement instanceof ScopedCoroutine) {
                ctxFlowElement = ctxFlowElement.getParent();
            }
            ctxFlowElement1 = ctxFlowElement;
            // Any other stopping Job means the emission came from a different coroutine.
            if (ctxFlowElement1 != scopeFlowElement1) {
                throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + ctxFlowElement1 + ", expected child of " + scopeFlowElement1 + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
            }
            scopeFlowElement = ctxFlowElement1;
            // When neither context has a Job, both are null, so no exception is thrown and the
            // count is left as is.
            if (scopeFlowElement != null) {
                count += 1;
            }
            return count;
        } else {
            // With a count of 2, an identical element gives 3; a mismatch gives Integer.MIN_VALUE,
            // and later +1 steps keep the total negative.
            int fine = element == scopeFlowElement ? count + 1 : Integer.MIN_VALUE;
            return fine;
        }
    }
}
