/*
 * Comparator whose kind selects either delegation to a ComparatorFunction or ordering by an
 * extracted int key, largest first.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int kind;
    public final Object source;

    public SortComparator2(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((Number) ((ComparatorFunction) this.source).compareValues(obj, obj2)).intValue();
            default:
                KeyedSort.SortKeyExtractor getKey = (KeyedSort.SortKeyExtractor) this.source;
                // Returns key(obj2) - key(obj), so larger keys sort first. Example: keys 3 and 5
                // give 5 - 3 = 2, which places the key-3 element after the key-5 one.
                return getKey.extractKey(obj2) - getKey.extractKey(obj);
        }
    }
}
