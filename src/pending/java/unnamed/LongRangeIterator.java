/*
 * Walks a long from current to end inclusive: next adds one to start and answers whether it is
 * still at most end.
 */
package unnamed;

public abstract class LongRangeIterator implements Sb0 {
    public final long current;
    public final long end;
    public long start;

    public LongRangeIterator(long current, long end) {
        this.current = current;
        this.end = end;
        // One below current, so the first next yields current; e.g. current 5, end 6 gives true,
        // true, false.
        this.start = current - 1;
    }

    @Override
    public final boolean next() {
        long j = this.start + 1;
        this.start = j;
        return !(j > this.end);
    }
}
