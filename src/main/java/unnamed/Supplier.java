package unnamed;

/** Supplies a value on demand. */
public interface Supplier<T> {
    T get();
}
