package unnamed;

/** The swap pager's page record: each page the user leaves is logged once per process. */
public final class SwapFaceAnalytics {
    public static final Object lock = new Object();

    private SwapFaceAnalytics() {
    }

    public static final class Tracker {
        private static final Tracker INSTANCE = new Tracker();

        private final java.util.Set<Integer> positions = new java.util.HashSet<>();

        private Tracker() {
        }

        public static Tracker getInstance() {
            return INSTANCE;
        }

        /** Records the page the pager left (logged the first time only). */
        public void trackPosition(int position) {
            synchronized (lock) {
                if (positions.add(position)) {
                    Logger2.debug("SwapFaceAnalytics", "page left: " + position);
                }
            }
        }
    }
}
