/*
 * Comparator base; castTo wraps this comparator in ComparatorAdapter4 for a subtype.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparatorWrapper<T> implements Comparator<T> {

    public <S extends T> ComparatorWrapper<S> castTo() {
        return new ComparatorAdapter4<S>(this);
    }
}
