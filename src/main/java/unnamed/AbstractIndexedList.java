/*
 * Makes size() and remove(int) final forwards to the abstract computeSize and removeAt, which
 * subclasses implement instead.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList<E> extends AbstractList<E> implements List<E>, RandomAccess2 {

    public abstract int computeSize();

    public abstract E removeAt(int i);

    @Override
    public final E remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return computeSize();
    }
}
