/*
 * Wraps a callback as a value observer that forwards each changed value to it. Equality and
 * hashing both go through that callback, so any two wrappers around the same callback compare
 * equal.
 */
package unnamed;

public final class LiveDataObserver implements ValueObserver, FunctionAdapter {
    public final ViewModelCallback callback;

    public LiveDataObserver(ViewModelCallback callback) {
        StringDecoder.decode("", "");
        this.callback = callback;
    }

    @Override
    public final Function1Alias a() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        return ((obj instanceof ValueObserver) && (obj instanceof FunctionAdapter)) &&
                Preconditions.areEqual(callback, ((FunctionAdapter) obj).a());
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
