package unnamed;

/** A cache entry: {@code b} is its value. */
public final class CacheEntryValue {
    public final Object b;

    public CacheEntryValue(Object value) {
        this.b = value;
    }
}
