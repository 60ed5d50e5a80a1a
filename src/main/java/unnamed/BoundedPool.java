/*
 * A fixed-capacity stack of reusable objects. release pushes onto the top of the array and acquire
 * pops from it; both are synchronized on the pool, so threads can share it.
 */
package unnamed;

/** A pool keeping at most capacity released objects. */
public final class BoundedPool<T> {
    private final Object[] pool;
    private int size;

    public BoundedPool(int capacity) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        pool = new Object[capacity];
    }

    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        if (size == 0) {
            return null;
        }
        // Pops the most recently released object and nulls its slot, so the pool no longer
        // references an object it has handed out.
        int last = --size;
        T instance = (T) pool[last];
        pool[last] = null;
        return instance;
    }

    public synchronized boolean release(T instance) {
        // Identity scan over the held objects: releasing the same object twice throws, rather than
        // letting two acquirers receive it.
        for (int i = 0; i < size; i++) {
            if (pool[i] == instance) {
                throw new IllegalStateException("Already in the pool!");
            }
        }
        if (size < pool.length) {
            pool[size++] = instance;
            return true;
        }
        // A full pool returns false and keeps no reference. For example, with capacity 2 and two
        // objects held, a third release is refused.
        return false;
    }
}
