/*
 * Compares two SortableEntry values by their sortKey fields, returning the result of
 * RuntimeChecks.compare.
 */
package unnamed;

public final class SortKeyComparator implements TwoArgFunction {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SortableItem first = (SortableEntry) obj;
        SortableItem second = (SortableEntry) obj2;
        return RuntimeChecks.compare(first.sortKey, second.sortKey);
    }
}
