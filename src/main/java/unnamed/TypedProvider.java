package unnamed;

/** Supplies a value of type T on each get (an injection provider under the app's name). */
public interface TypedProvider<T> {
    T get();
}
