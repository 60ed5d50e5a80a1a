package unnamed;

/** A decoded resource (a bitmap, a drawable, bytes) that a converter turns into another form. */
public interface DecodeResult<T> {
    T get();
}
