package unnamed;

/** Missing class, written from its callers: records which style the age feature's cache works for. */
public final class RecordStore {
    private RecordStore() {
    }

    public static void saveRecord(StyleStore store, String style) {
        StyleStore.bindStyle(store, style);
    }
}
