/*
 * Circular queue of longs stored in an array; pop takes from head and wraps with mask.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongRingQueue {
    public int head;
    public int size;
    public long[] elements;
    public int mask;

    public final long pop() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        int i = head;
        long value = elements[i];
        // With eight slots and mask 7, popping from slot 7 moves head to slot 0.
        head = (i + 1) & this.mask;
        this.size--;
        return value;
    }
}
