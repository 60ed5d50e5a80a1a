/*
 * Pairs an unbounded channel with a one-permit semaphore and a handler inside a coroutine scope.
 * When the scope's job completes, a ScopeCloser built from the callback and this instance runs.
 */
package unnamed;

public final class ScopedChannel<T> {
    public final WriteActorCoroutine handler;
    public final Channel channel = ChannelFactory2.createChannel(Integer.MAX_VALUE, 6, null);
    public final Semaphore semaphore = new Semaphore(1);
    public final CoroutineScope2 scope;

    public ScopedChannel(CoroutineScope2 scope, ScopeCallback callback, WriteActorCoroutine handler) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.handler = handler;
        // A scope whose context has no Job gets no completion hook.
        Job job = scope.getCoroutineContext().get(Job.Key.INSTANCE);
        if (job != null) {
            job.invokeOnCompletion(new ScopeCloser(callback, this));
        }
    }
}
