package unnamed;

/** A cache entry: {@code b} is its value. */
public final class t91 {
    public final Object b;

    public t91(Object value) {
        this.b = value;
    }
}
