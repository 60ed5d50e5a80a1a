/*
 * Stack of released objects handed out again, last in first out.
 */
package unnamed;

import java.util.ArrayDeque;

/** A pool of reusable objects. */
public final class ReusableObjectPool<T> {
    public final ArrayDeque<T> free = new ArrayDeque<>();

    public T acquire() {
        // Null when the pool is empty.
        return free.poll();
    }

    public void release(T item) {
        free.push(item);
    }
}
