package unnamed;

public final class ObserverAdapter implements Observer, ResultProvider {
    public final PageCallback callback;

    public ObserverAdapter(PageCallback callback) {
        StringDecoder.decode("", "");
        this.callback = callback;
    }

    @Override
    public final ResultSource getSource() {
        return this.callback;
    }

    @Override
    public final void onChanged(Object p0) {
        this.callback.accept(p0);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer)
               && (other instanceof ResultProvider)
               && Preconditions.areEqual(this.callback, ((ResultProvider) other).getSource());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
