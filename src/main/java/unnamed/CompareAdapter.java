/*
 * Adapts a SortByTimeComparator to java.util.Comparator by calling its o method and turning the
 * returned Number into an int.
 */
package unnamed;

import java.util.Comparator;

public final class CompareAdapter implements Comparator {
    public final SortByTimeComparator comparator;

    public CompareAdapter(SortByTimeComparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) this.comparator.o(first, second)).intValue();
    }

}
