/*
 * Orders SortItem entries by ascending sortKey.
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        SortItem.Entry first = (SortItem.Entry) obj;
        SortItem.Entry second = (SortItem.Entry) obj2;
        int firstKey = first.sortKey;
        int secondKey = second.sortKey;
        // Compares the keys instead of subtracting them, so extreme values cannot overflow:
        // Integer.MIN_VALUE against 1 still yields -1.
        return firstKey < secondKey ? -1 : firstKey == secondKey ? 0 : 1;
    }
}
