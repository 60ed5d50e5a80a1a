/*
 * Immutable value holding a string, a boolean flag and a long timestamp, all set once in the
 * constructor.
 */
package unnamed;

public final class StampedText {

    public final String text;

    public final boolean flag;

    public final long timestamp;

    public StampedText(boolean z, String str, long j) {
        this.text = str;
        this.flag = z;
        this.timestamp = j;
    }
}
