/*
 * Orders RF0.d elements by their a field through Compare.compareNullable. An element of any other
 * type fails the cast.
 */
package unnamed;

import java.util.Comparator;

public final class DescriptorComparator<T> implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2) {
        return Compare.compareNullable(((RF0.d)o).a, ((RF0.d)o2).a);
    }
}
