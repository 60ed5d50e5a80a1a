/*
 * Adapts an EventCallback to the LiveDataChangeObserver interface by forwarding every value to it,
 * and exposes that callback through getSource. Equality and hash code are taken from the wrapped
 * callback, so two wrappers around equal callbacks count as the same observer.
 */
package melvorio.photoeditor.cartoon.ui.activity.beauty;

import unnamed.EventCallback;
import unnamed.LiveDataChangeObserver;
import unnamed.Preconditions;
import unnamed.ResultProvider;
import unnamed.StringDecoder;
import unnamed.Function1Alias;

public final class LiveDataObserverWrapper implements LiveDataChangeObserver, ResultProvider {
    public final EventCallback callback;

    public LiveDataObserverWrapper(EventCallback k) {
        StringDecoder.decode("", "");
        this.callback = k;
    }

    @Override
    public final Function1Alias getSource() {
        return this.callback;
    }

    @Override
    public final void b(Object p0) {
        this.callback.b(p0);
    }

    @Override
    public final boolean equals(Object p0) {
        return p0 instanceof LiveDataChangeObserver && (p0 instanceof ResultProvider) 
            && Preconditions.areEqual(this.callback, ((ResultProvider) p0).getSource());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
