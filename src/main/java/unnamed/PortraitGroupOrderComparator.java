/*
 * Orders Category objects by their sortOrder values; both arguments must be Category instances.
 */
package unnamed;

import java.util.Comparator;

public final class PortraitGroupOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object v, Object v1) {
        return Compare.compareValues(((Category) v).sortOrder, ((Category) v1).sortOrder);
    }
}
