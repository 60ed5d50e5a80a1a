package unnamed;

/** The remote config client's settings: the fetch timeout and the least time between two fetches, in seconds. */
public final class LongPair {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    public LongPair(final LongPairBuilder longPairBuilder) {
        this.fetchTimeoutInSeconds = longPairBuilder.fetchTimeoutInSeconds;
        this.minimumFetchIntervalInSeconds = longPairBuilder.minimumFetchIntervalInSeconds;
    }

    public static final class LongPairBuilder {
        public long fetchTimeoutInSeconds;
        public long minimumFetchIntervalInSeconds;
    }
}
