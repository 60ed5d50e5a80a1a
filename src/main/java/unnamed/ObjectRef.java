package unnamed;

/** Missing class, written from its callers: a mutable reference a lambda captures (the stdlib's ObjectRef), field m. */
public final class ObjectRef<T> {
    public T m;

    @Override
    public String toString() {
        return String.valueOf(this.m);
    }
}
