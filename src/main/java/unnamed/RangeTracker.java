/*
 * Keeps the last raw start and end given to update and derives lowerBound and upperBound from
 * them, swapping which value feeds which bound when reversed is set.
 */
package unnamed;

public final class RangeTracker {
    public int lowerBound;
    public int rawEnd;
    public int rawStart;
    public boolean reversed;
    public int upperBound;
    public boolean initialized;
    public int cachedMin;
    public int cachedMax;

    public final void update(int start, int end) {
        this.rawStart = start;
        this.rawEnd = end;
        this.initialized = true;
        // Integer.MIN_VALUE means no value, so that bound keeps its old value; for example,
        // unreversed update(5, MIN_VALUE) sets lowerBound to 5 and leaves upperBound unchanged.
        if (this.reversed) {
            if (end != Integer.MIN_VALUE) {
                this.lowerBound = end;
            }
            if (start == Integer.MIN_VALUE) {
                return;
            }
            this.upperBound = start;
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.lowerBound = start;
        }
        if (end == Integer.MIN_VALUE) {
            return;
        }
        this.upperBound = end;
    }
}
