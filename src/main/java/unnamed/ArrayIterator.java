/*
 * Walks an array from index 0 upward. Calling next past the end throws NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over the elements of an array. */
public final class ArrayIterator implements Iterator<Object> {
    private final Object[] array;
    /**
     * Index of the next element to return. hasNext turns false once it reaches the array's length,
     * which is at once for an empty array.
     */
    private int index;

    public ArrayIterator(Object[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }
}
