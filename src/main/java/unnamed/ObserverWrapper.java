/*
 * Passes each value it observes straight to a SelectionCallback. Equality and hashCode come only
 * from that callback, so two wrappers around the same callback count as the same observer.
 */
package unnamed;

public final class ObserverWrapper implements DataObserver, ResultProvider {
    public final SelectionCallback callback;

    public ObserverWrapper(SelectionCallback callback) {
        StringDecoder.decode("", "");
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object it) {
        callback.invoke(it);
    }

    @Override
    public final boolean equals(Object it) {
        // Equal to any object that is both a DataObserver and a ResultProvider whose getSource
        // equals this callback.
        return it instanceof DataObserver && (it instanceof ResultProvider) && Checks.areEqual(callback, ((ResultProvider) it).getSource());
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }

    @Override
    public final CallbackFunction getSource() {
        return callback;
    }
}
