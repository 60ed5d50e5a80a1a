/*
 * Wraps a FragmentCallback as an Observer that passes each changed value to it; equality and hash
 * code follow the wrapped callback.
 */
package unnamed;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public LiveDataObserverWrapper(FragmentCallback function) {
        StringDecoder.decode("", "");
        this.function = function;
    }

    public final FragmentCallback function;

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // True only for an Observer that is also a FunctionAdapter whose delegate equals this
        // callback; null fails the instanceof test and gives false.
        boolean isObserver = obj instanceof Observer;
        boolean result = false;
        if (isObserver && obj instanceof FunctionAdapter) {
            Function other = ((FunctionAdapter) obj).getFunctionDelegate();
            result = Intrinsics.areEqual(this.function, other);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
