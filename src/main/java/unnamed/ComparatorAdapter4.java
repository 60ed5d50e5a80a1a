package unnamed;

/** A comparator wrapper seen as one of a subtype. */
public final class ComparatorAdapter4<S> extends ComparatorWrapper<S> {
    public final ComparatorWrapper<? super S> delegate;

    public ComparatorAdapter4(ComparatorWrapper<? super S> delegate) {
        this.delegate = delegate;
    }

    @Override
    public int compare(S left, S right) {
        return delegate.compare(left, right);
    }
}
