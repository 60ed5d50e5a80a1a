/*
 * Adapts a two-argument comparison function to java.util.Comparator; the function must return a
 * Number, and its int value is the comparison result.
 */
package unnamed;

import java.util.Comparator;

public final class ComparatorAdapter3 implements Comparator
{
    public final ComparisonFunction delegate;

    public ComparatorAdapter3( ComparisonFunction delegate ) {
        this.delegate = delegate;
    }

    @Override
    public final int compare( Object p0, Object p1 ) {
        return ((Number) this.delegate.apply(p0, p1)).intValue();
    }
}
