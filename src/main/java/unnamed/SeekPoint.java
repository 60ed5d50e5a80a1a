/*
 * Holds a fixed pair of a stream time and a byte offset that compares by value, with START at zero
 * for both.
 */
package unnamed;

/** A seek position: a time and the byte offset to read from. */
public final class SeekPoint {
    public static final SeekPoint START = new SeekPoint(0, 0);
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SeekPoint)) return false;
        SeekPoint other = (SeekPoint) o;
        return timeUs == other.timeUs && position == other.position;
    }

    @Override
    public int hashCode() {
        // Each long is cut to int before mixing, so equal points always hash alike, as equals
        // needs.
        return 31 * (int) timeUs + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
