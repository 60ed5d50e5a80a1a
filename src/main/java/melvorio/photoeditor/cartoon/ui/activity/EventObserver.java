/*
 * Adapts an EventCallback to an observer by forwarding every changed value to it. Equality and
 * hashing follow the wrapped callback, so two wrappers around the same callback count as one
 * observer.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.EventCallback;
import unnamed.Function1;
import unnamed.Observer;
import unnamed.Preconditions;
import unnamed.ResultProvider;
import unnamed.StringDecoder;

public final class EventObserver implements Observer, ResultProvider {
    public final EventCallback callback;

    public EventObserver(EventCallback callback) {
        StringDecoder.decode("", "");
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object p1) {
        callback.invoke(p1);
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is both an Observer and a ResultProvider, with a source equal to this
        // callback, counts as equal.
        return other instanceof Observer && other instanceof ResultProvider
                && Preconditions.areEqual(callback, ((ResultProvider) other).getSource());
    }

    @Override
    public final Function1 getSource() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
