/*
 * A single shared read-only list with no elements: size is always 0, get throws for any index, and
 * AbstractList builds iteration and equality from those two.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty, read-only list (the stdlib's EmptyList). */
public final class EmptyItems extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    /**
     * Deserialization hands back the shared INSTANCE, so no second copy comes to exist.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
