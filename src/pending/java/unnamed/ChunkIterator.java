/*
 * Iterator whose hasNext takes a suspend handle and returns Object rather than boolean; next
 * returns the element.
 */
package unnamed;

public interface ChunkIterator<E> {
    Object hasNext(SuspendHandle continuation);

    E next();
}
