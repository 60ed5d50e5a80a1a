package unnamed;

/** A mutable reference captured by a lambda (the stdlib's ObjectRef; the app's code names its field value). */
public final class StringRef<T> {
    public T value;
}
