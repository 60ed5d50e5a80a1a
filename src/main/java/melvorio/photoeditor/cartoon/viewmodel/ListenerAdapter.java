/*
 * Adapts a one-argument function into an Observer that passes each changed value to it, with
 * equality and hash taken from the wrapped function, so two adapters around the same function are
 * equal.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Observer;
import unnamed.ResultProvider;
import unnamed.StringDecoder;

public final class ListenerAdapter implements Observer, ResultProvider {
    public final Function1 callback;

    public ListenerAdapter(Function1 function1) {
        StringDecoder.decode("", "");
        this.callback = function1;
    }

    @Override
    public final Function1 getSource() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object data) {
        this.callback.invoke(data);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an Observer and a ResultProvider is compared by its getSource
        // result, not only another ListenerAdapter.
        return (obj instanceof Observer) && (obj instanceof ResultProvider) && Intrinsics.areEqual(this.callback, ((ResultProvider) obj).getSource());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
