/*
 * Immutable holder pairing an int index with a long timestamp.
 */
package unnamed;

public final class IndexTimestampPair {
    public final long timestamp;
    public final int index;

    public IndexTimestampPair(int index, long timeUs) {
        this.index = index;
        this.timestamp = timeUs;
    }
}
