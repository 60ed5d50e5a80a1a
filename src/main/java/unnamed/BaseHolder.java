package unnamed;

/** Holds one value of type {@code T}. */
public abstract class BaseHolder<T> {
    public T value;
}
