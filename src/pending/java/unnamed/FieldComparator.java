/*
 * Two-argument function that reports whether two NavRecordNode values have equal sortKey fields,
 * returning the result of NullChecks.areEqual as an Object.
 */
package unnamed;

public final class FieldComparator implements BinaryFunction {
    @Override
    public final Object apply(Object first, Object second) {
        NavRecord navRecord1 = (NavRecordNode) first;
        NavRecord navRecord2 = (NavRecordNode) second;
        return NullChecks.areEqual(navRecord1.sortKey, navRecord2.sortKey);
    }
}
