/*
 * Maps a LineSequence lazily through a CallbackDispatcher. Each iterator reads from its own source
 * iterator and applies the mapper to one element per next() call, so nothing is computed or cached
 * ahead of iteration.
 */
package unnamed;

import java.util.Iterator;

public final class MappedIterable<T, R> implements ObjectIterable<R> {
    public final LineSequence source;
    public final CallbackDispatcher mapper;

    public MappedIterable(LineSequence lineSequence, CallbackDispatcher mapper) {
        this.source = lineSequence;
        this.mapper = mapper;
    }

    @Override // java.lang.Iterable
    public Iterator<R> iterator() {
        return new MappingIterator();
    }

    public final class MappingIterator implements Iterator<R>, RandomAccess2 {
        /**
         * Obtained when the iterator is created, so each call to iterator() walks the source
         * separately.
         */
        public final Iterator<T> delegate = (Iterator<T>) MappedIterable.this.source.iterator();

        MappingIterator() {
        }

        @Override // java.util.Iterator
        public R next() {
            // Both next and hasNext defer to the delegate, so the end of iteration and any
            // exceptions come from the source iterator.
            return (R) MappedIterable.this.mapper.invoke(this.delegate.next());
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.delegate.hasNext();
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
