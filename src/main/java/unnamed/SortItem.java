package unnamed;

/** Items sorted by their key. */
public final class SortItem {
    public static class Entry {
        public final int sortKey;

        public Entry(int sortKey) {
            this.sortKey = sortKey;
        }
    }
}
