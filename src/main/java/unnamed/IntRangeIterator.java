/*
 * Steps an int from start toward end by step, with the step's sign deciding in the constructor
 * whether the range is empty.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IntRangeIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int nextValue;

    public IntRangeIterator(int start, int end, int step) {
        this.step = step;
        this.finalElement = end;
        if (step > 0) {
            this.hasNextValue = start <= end;
        } else {
            this.hasNextValue = start >= end;
        }
        // An empty range parks nextValue at end with hasNextValue false, so the first nextInt
        // throws.
        this.nextValue = !this.hasNextValue ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public final int nextInt() {
        int value = nextValue;
        // The value equal to finalElement is returned once, then iteration ends; e.g. start 1, end
        // 5, step 2 yields 1, 3, 5.
        if (value == finalElement) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            nextValue = step + value;
        }
        return value;
    }
}
