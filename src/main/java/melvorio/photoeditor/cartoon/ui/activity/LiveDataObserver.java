/*
 * Adapts an EventCallback into a LiveData Observer: each changed value goes straight to the
 * wrapped callback. equals and hashCode both come from that callback, so two wrappers of the same
 * callback are equal and hash the same.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.Observer;
import unnamed.EventCallback;
import unnamed.ResultProvider;
import unnamed.StringDecoder;

public final class LiveDataObserver implements Observer, ResultProvider {
    public final EventCallback callback;

    public LiveDataObserver(EventCallback callback) {
        StringDecoder.decode("", "");
        this.callback = callback;
    }

    @Override
    public final EventCallback getSource() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Equal only to an object that is both an Observer and a ResultProvider and whose
        // getSource equals this callback.
        if (other instanceof Observer && other instanceof ResultProvider) {
            result = Intrinsics.areEqual(this.callback, ((ResultProvider) other).getSource());
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Kept consistent with equals: wrappers that are equal share a callback and therefore its
        // hash code.
        return this.callback.hashCode();
    }
}
