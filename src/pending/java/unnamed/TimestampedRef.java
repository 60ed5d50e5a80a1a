/*
 * Pairs a required non-null source with a mutable timestamp.
 */
package unnamed;

public final class TimestampedRef {
    public final TrackedSource source;
    public long timestamp;

    public TimestampedRef(TrackedSource source) {
        Preconditions2.checkNotNull(source);
        this.source = source;
    }
}
