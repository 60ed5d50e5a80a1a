/*
 * Lets callers ask whether a result holds a value and is done.
 */
package unnamed;

public interface ResultState<R> {
    boolean hasValue();
    boolean isDone();
}
