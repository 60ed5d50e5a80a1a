/*
 * Turns a SortState two-argument function into a Comparator by taking the int value of the Number
 * it returns.
 */
package unnamed;

import java.util.Comparator;

public final class FunctionComparator implements Comparator<Object> {
    public final SortState function;

    public FunctionComparator(SortState sortState) {
        this.function = sortState;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.function.apply(obj, obj2)).intValue();
    }
}
