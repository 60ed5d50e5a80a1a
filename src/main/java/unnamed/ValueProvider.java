package unnamed;

/** A lazy value's initializer: {@link #invoke()} hands back what {@link #provide()} makes. */
public interface ValueProvider<T> extends Function0<T> {
    T provide();

    @Override
    default T invoke() {
        return provide();
    }
}
