package unnamed;

/** Values read by its creator from a safe parcel. */
public final class ParcelableResult {
    public final boolean success;
    public final String errorMsg;
    public final int processed;
    public final int failed;

    public ParcelableResult(boolean success, String errorMsg, int processed, int failed) {
        this.success = success;
        this.errorMsg = errorMsg;
        this.processed = processed;
        this.failed = failed;
    }
}
