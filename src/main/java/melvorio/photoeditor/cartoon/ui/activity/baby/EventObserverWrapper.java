/*
 * Adapts a CallbackDispatcher to the Observer interface that LiveData.observe takes, forwarding
 * each changed value to the callback. Equality and hash code follow the wrapped callback, so two
 * wrappers around the same callback count as the same observer.
 */
package melvorio.photoeditor.cartoon.ui.activity.baby;

import unnamed.CallbackDispatcher;
import unnamed.FunctionBase;
import unnamed.LiveDataObserver;
import unnamed.Preconditions;
import unnamed.ResultProvider;
import unnamed.StringDecoder;

public final class EventObserverWrapper implements unnamed.Observer, ResultProvider {

    public final CallbackDispatcher callback;

    public EventObserverWrapper(CallbackDispatcher callbackDispatcher) {
        // The decoded value is discarded.
        StringDecoder.decode("", "");
        this.callback = callbackDispatcher;
    }

    @Override // unnamed.ResultProvider
    public final unnamed.Function1 getSource() {
        return callback;
    }

    @Override // unnamed.LiveDataObserver
    public final void onChanged(Object v) { callback.invoke(v); }

    @Override
    public final boolean equals(Object other) {
        // Only another Observer that also exposes a source through ResultProvider can be equal,
        // and only when its source equals this callback.
        if (other instanceof unnamed.Observer) {
            if (other instanceof ResultProvider) {
                return Preconditions.areEqual(callback, ((ResultProvider) other).getSource());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() { return callback.hashCode(); }
}
