package unnamed;

/** Supplies a value on request (a component's provider). */
public interface ProvidedValue<T> {
    T get();
}
