package unnamed;

/** Whether a pooled object is in its pool. */
public final class PoolStates {
    public static class PoolState {
        public volatile boolean isPooled;
    }
}
