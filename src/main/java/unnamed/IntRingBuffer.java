/*
 * Growable FIFO queue of ints kept in a power-of-two array, with head and tail wrapped by masking
 * with capacity minus one. addLast writes at tail and doubles the array as soon as tail catches up
 * with head. As a result, head == tail only ever means empty, which removeFirst relies on.
 */
package unnamed;

public final class IntRingBuffer {
    public int[] elements;
    public int head;
    /**
     * Always capacity - 1; masking with it equals modulo only while the capacity is a power of
     * two.
     */
    public int mask;
    public int tail;

    public IntRingBuffer() {
        int capacity = 8;
        if (Integer.bitCount(8) != 1) {
            capacity = Integer.highestOneBit(7) << 1;
        }
        this.mask = capacity - 1;
        this.elements = new int[capacity];
    }

    public final void addLast(int element) {
        int[] elements = this.elements;
        int tail = this.tail;
        elements[tail] = element;
        int newTail = this.tail = mask & (tail + 1);
        int head = this.head;
        // Full case: with capacity 8, head 3 and tail 2, adding makes tail 3 and headCount is 5.
        // old[3..8) goes to new[0..5) and old[0..3) to new[5..8), leaving head 0, tail 8 and mask
        // 15.
        if (newTail == head) {
            int length = elements.length;
            int headCount = length - head;
            int newLength = length << 1;
            // Shifting a length of 2^30 left by one gives a negative value, so growth stops there.
            if (newLength < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            int[] newElements = new int[newLength];
            ArrayUtils.copyInto(0, head, length, elements, newElements);
            int[] oldElements = this.elements;
            ArrayUtils.copyInto(headCount, 0, this.head, oldElements, newElements);
            this.elements = newElements;
            this.head = 0;
            this.tail = length;
            newLength--;
            mask = newLength;
        }
    }

    public final int removeFirst() {
        int head = this.head;
        if (head == tail) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int element = elements[head];
        head++;
        this.head = head & mask;
        return element;
    }
}
