package unnamed;

import java.util.Iterator;

/** Iterator that hands out each element of the wrapped iterator through {@link #transform}. */
public abstract class TransformIterator implements Iterator {
    public final Iterator backing;

    public TransformIterator(Iterator backing) {
        this.backing = backing;
    }

    public abstract Object transform(Object o);

    @Override
    public final boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public final Object next() {
        return transform(backing.next());
    }

    @Override
    public final void remove() {
        backing.remove();
    }
}
