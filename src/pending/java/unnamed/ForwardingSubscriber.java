/*
 * Passes each segment and index it receives straight to the wrapped continuation's onResult.
 */
package unnamed;

public final class ForwardingSubscriber<E> implements ResultCallback5 {
    public final CancellableContinuation<ChannelResult<? extends E>> continuation;

    public ForwardingSubscriber(CancellableContinuation<? super ChannelResult<? extends E>> continuation) {
        // The unchecked cast only changes the wildcard type. Generics are erased, so no check
        // happens at run time.
        this.continuation = (CancellableContinuation<ChannelResult<? extends E>>) (CancellableContinuation) continuation;
    }

    @Override  // unnamed.ResultCallback5
    public final void onResult(Segment<?> segment, int index) {
        this.continuation.onResult(segment, index);
    }
}
