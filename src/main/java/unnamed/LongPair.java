package unnamed;

public final class LongPair {
    public final long start;
    public final long end;

    public LongPair(final LongPairBuilder longPairBuilder) {
        this.start = longPairBuilder.start;
        this.end = longPairBuilder.end;
    }

    public static final class LongPairBuilder {
        public long start;
        public long end;
    }
}
