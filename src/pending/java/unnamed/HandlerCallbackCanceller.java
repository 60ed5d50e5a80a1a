/*
 * Disposable effect that removes pending posts of the stored TimeoutCoroutine from the host's
 * handler, so a queued timeout does not run once disposed.
 */
package unnamed;

public final class HandlerCallbackCanceller implements Effect {
    public final HandlerHost host;
    public final TimeoutCoroutine callback;

    public HandlerCallbackCanceller(HandlerHost handlerHost, TimeoutCoroutine runnable) {
        this.host = handlerHost;
        this.callback = runnable;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.callback);
    }
}
