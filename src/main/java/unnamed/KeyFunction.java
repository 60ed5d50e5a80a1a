package unnamed;

/** Maps a value to the key it is compared by. */
public interface KeyFunction<F, T> {
    T apply(F input);
}
