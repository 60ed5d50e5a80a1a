/*
 * Adapts a UiCallback into an Observer: each onChanged value goes straight to callback.invoke.
 * equals and hashCode depend only on the wrapped callback, so any object that is both an Observer
 * and a ResultProvider and whose getSource returns an equal callback counts as equal.
 */
package melvorio.photoeditor.cartoon.ui.activity.gender;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.Observer;
import unnamed.ResultProvider;
import unnamed.StringDecoder;
import unnamed.UiCallback;

public final class EventObserver implements Observer, ResultProvider {

    public final UiCallback callback;

    public EventObserver(UiCallback uiCallback) {
        StringDecoder.decode("", "");
        this.callback = uiCallback;
    }

    @Override // unnamed.ResultProvider
    public final unnamed.Function1 getSource() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof ResultProvider)) {
            return Intrinsics.areEqual(this.callback, ((ResultProvider) obj).getSource());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
