/*
 * Adapts either a two-argument function that returns a Number, or a plain Comparator, to
 * java.util.Comparator.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final CompareFunction delegate;

    public ComparatorAdapter(CompareFunction compareFunction) {
        this.delegate = compareFunction;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // The plain comparator wins when it is set. Otherwise the function's numeric result is cut
        // to an int by intValue.
        if (comparator != null) {
            return comparator.compare(obj, obj2);
        }
        return ((Number) delegate.apply(obj, obj2)).intValue();
    }

    /** The plain comparator some callers give instead (with a kind). */
    public Comparator comparator;

    public ComparatorAdapter(Comparator comparator, int kind) {
        this.delegate = null;
        this.comparator = comparator;
    }
}
