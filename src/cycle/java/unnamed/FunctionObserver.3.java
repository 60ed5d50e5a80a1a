package unnamed;

public final class FunctionObserver implements Observer, ResultProvider {
    public final UiCallback callback;

    public FunctionObserver(UiCallback callbackFunction) {
        callback = callbackFunction;
    }

    @Override
    public final CallbackFunction getSource() {
        return callback;
    }

    @Override
    public final void onChanged(Object obj) {
        callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isObserver = other instanceof Observer;
        boolean result = false;
        if (isObserver && other instanceof ResultProvider) {
            CallbackFunction source = ((ResultProvider) other).getSource();
            result = Preconditions.areEqual(callback, source);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return callback.hashCode();
    }
}
